package telsanix.client.core.parcelable

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.json.Json
import unnamed.Driver

/** A driver handed to a screen in its arguments, as the JSON text of its serializer; decoded once, then kept. */
class ParcelableDriver(val serialized: String) : Parcelable {
    /** The decoded driver, null until a screen decodes it. */
    var cachedDriver: Driver? = null

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(serialized)
    }

    companion object {
        val json = Json { ignoreUnknownKeys = true }

        fun of(driver: Driver): ParcelableDriver =
            ParcelableDriver(json.encodeToString(Driver.serializer(), driver)).also { it.cachedDriver = driver }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelableDriver> {
            override fun createFromParcel(source: Parcel) = ParcelableDriver(source.readString().orEmpty())

            override fun newArray(size: Int) = arrayOfNulls<ParcelableDriver>(size)
        }
    }
}
