/*
 * Holds a price calculation result: price and route lists, demand, a debt string, route length and
 * its unit, and a payload map from keys to string lists. One constructor checks a seen-fields
 * bitmask against ResponseSerializer.descriptor and requires all seven fields. The other builds
 * the value directly and null-checks only debt and unit. The class writes itself to a Parcel in a
 * fixed order, and equals, hashCode and toString cover all seven fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import telsanix.client.webapi.pricecalculation.entities.PriceCalculationResponse$Companion;

@ClassRef
public final class PriceCalculationResponse implements Parcelable {
    public final List prices;
    public final List route;
    public final double demand;
    public final String debt;
    public final double routeLength;
    public final RouteMeasureUnit routeMeasureUnit;
    public final Map payload;
    public static final PriceCalculationResponse$Companion Companion = new PriceCalculationResponse$Companion();
    /**
     * One entry per field in declaration order: prices, route, then null for demand, debt and
     * routeLength, then the unit serializer, then the payload map of string keys to lists of
     * nullable strings.
     */
    public static final FieldSerializer[] childSerializers;
    public static final Parcelable.Creator<PriceCalculationResponse> CREATOR = new ParcelCreator(4);

    public PriceCalculationResponse(int seen, List prices, List route, double demand, String debt, double routeLength, RouteMeasureUnit routeMeasureUnit, Map payload) {
        // 127 has the low seven bits set, one per field, so every field must be marked seen.
        // Example: seen = 63 lacks the highest of the seven bits, 63 & 127 = 63 differs from 127,
        // and the missing-fields error is thrown.
        if (127 != (seen & 127)) {
            AppUtils.throwMissingFields(seen, 127, ResponseSerializer.descriptor);
            // If throwMissingFields ever returned, throwing null would raise a
            // NullPointerException, so construction never completes with fields missing.
            throw (RuntimeException) null;
        } else {
            this.prices = prices;
            this.route = route;
            this.demand = demand;
            this.debt = debt;
            this.routeLength = routeLength;
            this.routeMeasureUnit = routeMeasureUnit;
            this.payload = payload;
        }
    }

    /**
     * Takes an ArrayList and a LinkedHashMap but stores them as List and Map. prices, route and
     * payload are not null-checked, and writeToParcel and hashCode dereference all three.
     */
    public PriceCalculationResponse(List prices, ArrayList route, double demand, String debt, double routeLength, RouteMeasureUnit routeMeasureUnit, LinkedHashMap payload) {
        KotlinIntrinsics.checkNotNullParameter("debt", debt);
        KotlinIntrinsics.checkNotNullParameter("routeMeasureUnit", routeMeasureUnit);
        this.prices = prices;
        this.route = route;
        this.demand = demand;
        this.debt = debt;
        this.routeLength = routeLength;
        this.routeMeasureUnit = routeMeasureUnit;
        this.payload = payload;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        KotlinIntrinsics.checkNotNullParameter("out", out);
        List prices = this.prices;
        // Each price is written inline through its own writeToParcel after the list size, so no
        // class name is recorded for it.
        out.writeInt(prices.size());
        for (PriceItem price : (List<PriceItem>) prices) {
            price.writeToParcel(out, flags);
        }
        List route = this.route;
        out.writeInt(route.size());
        // Route points go through writeParcelable, unlike prices, so a reader must use the
        // matching readParcelable for each one.
        for (Parcelable point : (List<Parcelable>) route) {
            out.writeParcelable(point, flags);
        }
        out.writeDouble(this.demand);
        out.writeString(this.debt);
        out.writeDouble(this.routeLength);
        // After the three scalars, the unit writes itself inline. The payload then follows as its
        // entry count, and each entry is written as its key string and then its string list, in
        // the map's iteration order.
        this.routeMeasureUnit.writeToParcel(out, flags);
        Map payload = this.payload;
        out.writeInt(payload.size());
        for (Map.Entry entry : (Set<Map.Entry>) payload.entrySet()) {
            out.writeString((String) entry.getKey());
            out.writeStringList((List) entry.getValue());
        }
    }

    @Override
    public final String toString() {
        return "PriceCalculationResponse(prices=" + this.prices + ", route=" + this.route + ", demand=" + this.demand + ", debt=" + this.debt
                + ", routeLength=" + this.routeLength + ", routeMeasureUnit=" + this.routeMeasureUnit + ", payload=" + this.payload + ")";
    }

    @Override
    public final int hashCode() {
        int pricesHash = this.prices.hashCode() * 31;
        int routeHash = HashUtil.combineObjectHash(this.route, pricesHash, 31);
        long demandBits = Double.doubleToLongBits(this.demand);
        // Doubles are folded as (int)(bits ^ bits >>> 32), like Double.hashCode. For demand 1.0
        // the bits are 0x3FF0000000000000, which contributes 0x3FF00000 = 1072693248.
        int debtHash = HashUtil.combineStringHash(this.debt, (routeHash + (int) (demandBits ^ demandBits >>> 32)) * 31, 31);
        long lengthBits = Double.doubleToLongBits(this.routeLength);
        // The trailing * 31 leaves room for the payload hash, which is added last.
        int unitHash = (this.routeMeasureUnit.hashCode() + (debtHash + (int) (lengthBits ^ lengthBits >>> 32)) * 31) * 31;
        return this.payload.hashCode() + unitHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PriceCalculationResponse)) {
            return false;
        } else {
            PriceCalculationResponse response = (PriceCalculationResponse) other;
            if (!KotlinIntrinsics.areEqual(this.prices, response.prices)) {
                return false;
            } else if (!KotlinIntrinsics.areEqual(this.route, response.route)) {
                return false;
            } else if (Double.compare(this.demand, response.demand) != 0) {
                return false;
            } else if (!KotlinIntrinsics.areEqual(this.debt, response.debt)) {
                return false;
            } else if (Double.compare(this.routeLength, response.routeLength) != 0) {
                return false;
            } else if (this.routeMeasureUnit != response.routeMeasureUnit) {
                return false;
            } else {
                return KotlinIntrinsics.areEqual(this.payload, response.payload);
            }
        }
    }

    static {
        StringFieldSerializer stringSerializer = StringFieldSerializer.INSTANCE;
        // Both string-typed serializers reuse the single StringFieldSerializer instance.
        childSerializers = new FieldSerializer[]{new ListFieldSerializer(PriceSerializer.INSTANCE, 0), new ListFieldSerializer(RoutePointSerializer.INSTANCE, 0), null, null, null, RouteMeasureUnit.Companion.serializer(), new MapFieldSerializer(stringSerializer, new ListFieldSerializer(ComposeAndJsonHelpers.nullable(stringSerializer), 0), 1)};
    }
}
