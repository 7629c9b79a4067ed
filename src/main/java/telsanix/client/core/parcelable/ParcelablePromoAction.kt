/*
 * Carries a PromoAction between screens as a Parcelable, copying its id, title, description and
 * friend count out and back.
 */
package telsanix.client.core.parcelable

import android.os.Parcel
import android.os.Parcelable
import unnamed.PromoAction

/** A [PromoAction] as a screen argument. */
data class ParcelablePromoAction(val id: Int, val title: String, val description: String, val friendsCount: Int) : Parcelable {

    constructor(action: PromoAction) : this(action.id, action.title, action.description, action.friendsCount)

    fun toPromoAction() = PromoAction(id, title, description, friendsCount)

    override fun describeContents() = 0

    /**
     * createFromParcel depends on this field order, so changing one means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeInt(friendsCount)
    }

    companion object CREATOR : Parcelable.Creator<ParcelablePromoAction> {
        override fun createFromParcel(source: Parcel) =
            ParcelablePromoAction(source.readInt(), source.readString().orEmpty(), source.readString().orEmpty(), source.readInt())

        override fun newArray(size: Int) = arrayOfNulls<ParcelablePromoAction>(size)
    }
}
