/*
 * Distance unit, Kilometer or Mile, that can be written to a Parcel. It also has a serializer
 * created lazily on first use in publication mode.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import telsanix.client.webapi.pricecalculation.entities.PriceCalculationResponse$RouteMeasureUnit$Companion;

@SerializableModel
public enum RouteMeasureUnit implements Parcelable {
    Kilometer,
    Mile;

    private static final EnumEntryList $ENTRIES = AppUtils.enumEntries(values());
    public static final PriceCalculationResponse$RouteMeasureUnit$Companion Companion = new PriceCalculationResponse$RouteMeasureUnit$Companion();
    public static final Parcelable.Creator<RouteMeasureUnit> CREATOR = new EnumParcelCreator(7);
    public static final LazyValue $cachedSerializer$delegate = AppUtils.lazyWithMode(LazyMode.PUBLICATION, RouteMeasureUnitSerializerProvider.INSTANCE);

    @Override
    public int describeContents() {
        return 0;
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        RuntimeChecks.checkParameter("out", out);
        // Writes name() rather than the ordinal, so the stored form survives reordering the
        // constants but not renaming them.
        out.writeString(name());
    }
}
