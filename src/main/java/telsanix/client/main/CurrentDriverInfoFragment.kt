/*
 * Shows the current driver's card with name, photo and car details, plus close and call buttons.
 * Everything is set up in onViewCreated from a ParcelableDriver argument. Its serialized JSON is
 * decoded into a Driver on first use and stored back on the parcelable, so later view creations
 * reuse it. Button labels come from localization sections, and backgrounds come from
 * ShapeBackground builders with rounded corners whose radii are converted from dp to pixels.
 */
package telsanix.client.main

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import unnamed.BaseFragment
import unnamed.Border
import unnamed.CornerRadii
import unnamed.Driver
import unnamed.ItemTextRole
import unnamed.ShapeBackground
import unnamed.argument
import unnamed.containerBinding
import unnamed.dpToPx
import unnamed.localization
import telsanix.client.core.parcelable.ParcelableDriver
import telsanix.client.main.databinding.FragmentCurrentDriverBinding
import telsanix.sevtaxi.pm.R

class CurrentDriverInfoFragment : BaseFragment() {

    private val binding by containerBinding { FragmentCurrentDriverBinding.bind(it) }

    private val driver by argument<ParcelableDriver>("data")

    override fun getLayoutResId() = R.layout.fragment_current_driver

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The rounded light background uses 6dp radii converted to pixels and no border.
        binding.root.background = ShapeBackground(
            R.color.colorLightBackground,
            CornerRadii(dpToPx(6.0f), dpToPx(6.0f)),
            null
        ).build()

        // Labels are looked up by section and key at each view creation, so they follow whatever
        // localization is active then.
        binding.closeButton.text = localization.section("core-actions").text("close")
        binding.callButton.text = localization.section("current-orders").text("call")

        val closeRadius = dpToPx(6.0f)
        binding.closeButton.background = ShapeBackground(
            R.color.colorLightGrey3,
            CornerRadii(closeRadius, closeRadius, closeRadius, closeRadius),
            Border(R.color.colorLightGrey4, 0),
            null
        ).build()
        // The call button uses a larger 12dp radius than the 6dp close button, with a border in
        // its own fill colour.
        val callRadius = dpToPx(12.0f)
        binding.callButton.background = ShapeBackground(
            R.color.colorGreen,
            CornerRadii(callRadius, callRadius, callRadius, callRadius),
            Border(R.color.colorGreen, 0),
            null
        ).build()

        binding.closeButton.setOnClickListener {
            requireActivity().finish()
        }

        // The driver is decoded from its JSON form once and then kept in the parcelable
        val parcelable = driver
        var details: Driver? = parcelable.cachedDriver
        if (details == null) {
            // Decoding uses the shared json instance on ParcelableDriver; malformed text throws a
            // serialization exception here, during view creation.
            details = ParcelableDriver.json.decodeFromString(Driver.serializer(), parcelable.serialized)
            parcelable.cachedDriver = details
        }

        with(binding) {
            // Forms "brand model, colour", for example brand Kia, model Rio and colour white give
            // "Kia Rio, white".
            val carInfoText = details.car.run {
                "$brand $model, $color"
            }
            carInfo.setTitle(carInfoText, ItemTextRole.TITLE)
            carInfo.setSubtitle(localization.section("current-orders").text("car"), ItemTextRole.SUBTITLE)
            // Start icon, switch, end icon and arrow are each set with a false flag, leaving title
            // and subtitle as the row's content.
            carInfo.setStartIcon(null, false)
            carInfo.setSwitch(false, false)
            carInfo.setEndIcon(null, false)
            carInfo.setArrow(false)

            // Passing this fragment ties the load to the fragment's lifecycle instead of the
            // app's.
            val requestManager = Glide.with(this@CurrentDriverInfoFragment)
            val photoUrl = details.photoURL
            // A null or empty photo URL falls back to the bundled drawable, and both branches get
            // the same circular crop below.
            val request = if (photoUrl.isNullOrEmpty()) {
                requestManager.load(R.drawable.vodyatel)
            } else {
                requestManager.load(photoUrl)
            }
            request.apply(RequestOptions.circleCropTransform()).into(photo)
            driverName.text = details.name
        }
    }

    companion object
}
