package telsanix.client.support

import android.os.Parcel
import android.os.Parcelable

/** The firm as the support screens pass it between them: its id, name and the help topics it offers clients. */
class ParcelableTelsaNixFirm(
    val id: Int,
    val name: String,
    val helpFromClient: List<String> = emptyList(),
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeStringList(helpFromClient)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelableTelsaNixFirm> {
            override fun createFromParcel(source: Parcel) =
                ParcelableTelsaNixFirm(source.readInt(), source.readString().orEmpty(), source.createStringArrayList().orEmpty())

            override fun newArray(size: Int): Array<ParcelableTelsaNixFirm?> = arrayOfNulls(size)
        }
    }
}
