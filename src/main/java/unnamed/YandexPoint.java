/*
 * Serializable point value with one string field, pos, which alone decides equality, the hash and
 * the printed form.
 */
package unnamed;

import telsanix.client.webapi.models.yandexsearch.YandexPoint$Companion;

@bk8
public final class YandexPoint {

    public static final YandexPoint$Companion Companion = new YandexPoint$Companion();
    
    public final String pos;

    public YandexPoint(int i, String str) {
        // Bit 0 of the mask records that pos was present. If it is clear, throwMissingFields is
        // called with the serializer descriptor and throw null follows, so the constructor never
        // returns normally without pos.
        if (1 != (i & 1)) {
            AppUtils.throwMissingFields(i, 1, YandexPointSerializer.descriptor);
            throw null;
        }
        this.pos = str;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof YandexPoint)) {
            return false;
        }
        YandexPoint other = (YandexPoint) o;
        if (!xn5.z(this.pos, other.pos)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.pos.hashCode();
    }

    public final String toString() {
        return StringBuilderHelper.appendAndBuild(new StringBuilder("YandexPoint(pos="), this.pos, ")");
    }
}
