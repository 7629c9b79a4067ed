package telsanix.client.core.parcelable

import android.os.Parcel
import android.os.Parcelable

/** An order handed to a screen in its arguments: its id. */
class ParcelableOrder(val id: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelableOrder> {
            override fun createFromParcel(source: Parcel) = ParcelableOrder(source.readInt())

            override fun newArray(size: Int) = arrayOfNulls<ParcelableOrder>(size)
        }
    }
}
