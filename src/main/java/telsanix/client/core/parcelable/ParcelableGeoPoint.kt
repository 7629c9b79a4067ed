/*
 * Carries a GeoPoint between screens as a Parcelable. The constructor copies out its four fields,
 * and toGeoPoint rebuilds a plain GeoPoint from them, so a GeoAddress or GeoLocation comes back as
 * the base class.
 */
package telsanix.client.core.parcelable

import android.os.Parcel
import android.os.Parcelable
import telsanix.client.domain.main_entities.geopoint.GeoPoint

/** A [GeoPoint] as a screen's argument. */
data class ParcelableGeoPoint(val latitude: Double, val longitude: Double, val description: String?, val entrance: String?) : Parcelable {
    constructor(point: GeoPoint) : this(point.latitude, point.longitude, point.description, point.entrance)

    fun toGeoPoint(): GeoPoint = GeoPoint(latitude, longitude, description, entrance)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeString(description)
        dest.writeString(entrance)
    }

    companion object CREATOR : Parcelable.Creator<ParcelableGeoPoint> {
        /**
         * Reads the fields in the exact order writeToParcel wrote them: two doubles, then
         * description and entrance, either of which may be null.
         */
        override fun createFromParcel(source: Parcel) =
            ParcelableGeoPoint(source.readDouble(), source.readDouble(), source.readString(), source.readString())

        override fun newArray(size: Int) = arrayOfNulls<ParcelableGeoPoint>(size)
    }
}
