package unnamed

import android.os.Parcel
import android.os.Parcelable

/** Which of the client's driver lists a screen edits; handed between the screens under "LIST_TYPE". */
enum class DriverListType(val key: String) : Parcelable {
    Favorite("favorite"),
    Blocked("blocked");

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DriverListType> {
            override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<DriverListType>(size)
        }
    }
}
