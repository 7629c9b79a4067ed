package unnamed

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import telsanix.sevtaxi.pm.R

object BrandLogos {
    /** The logo of the brand [brandId]; every brand of this build uses the app's logo. */
    @JvmStatic
    fun logoFor(brandId: String): Drawable =
        requireNotNull(ContextCompat.getDrawable(AppContext.context, R.drawable.logo_new)) { "No logo for $brandId" }
}
