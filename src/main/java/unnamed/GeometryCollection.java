/*
 * Holds an array of nv9 geometries and is itself an nv9, so collections can nest. Equality and
 * hashing use array contents. SERIALIZERS supplies a ux7 built from nv9's class reference and its
 * serializer for the array elements.
 */
package unnamed;

import com.calrarex.geocoder.twogis.entities.TwoGisGeometry$GeometryCollection$Companion;

import java.util.Arrays;

@ClassRef
public final class GeometryCollection extends nv9 {
    public static final TwoGisGeometry$GeometryCollection$Companion Companion = new TwoGisGeometry$GeometryCollection$Companion();
    public static final mm4[] SERIALIZERS = {new ux7(jz7.a(nv9.class), nv9.Companion.serializer())};
    public final nv9[] geometries;

    public GeometryCollection(int i, nv9[] geometries) {
        super();
        // Bit 0 of the presence mask must be set; otherwise AppUtils.b2 reports the missing field.
        if (1 == (i & 1)) {
            this.geometries = geometries;
        } else {
            AppUtils.b2(i, 1, hv9.b);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact class rather than instanceof, so subclasses never compare equal.
        if (other != null && GeometryCollection.class == other.getClass()) {
            GeometryCollection geometryCollection = (GeometryCollection) other;
            // Compares element by element, so two distinct arrays with equal contents match.
            if (!Arrays.equals(this.geometries, geometryCollection.geometries)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.geometries);
    }

    @Override
    public final String toString() {
        return n71.z("GeometryCollection(geometries=", Arrays.toString(this.geometries), ")");
    }
}
