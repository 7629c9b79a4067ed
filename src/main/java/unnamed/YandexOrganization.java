/*
 * Immutable value holding a name and a Point2 location, with equals, hashCode and toString built
 * from those two fields. One constructor serves deserialization and checks that both fields
 * arrived; the other builds the value directly and rejects a null name.
 */
package unnamed;

import com.calrarex.geocoder.yandex.entities.YandexOrganization$Companion;

@ClassRef
public final class YandexOrganization {
    public static final YandexOrganization$Companion Companion = new YandexOrganization$Companion();

    public final String name;

    // Deserialization constructor: both fields must be present
    public YandexOrganization(int i, String name, Point2 location) {
        // Both low bits of i must be set: i = 1 or 2 fails, while i = 3 passes.
        if (3 != (i & 3)) {
            AppUtils.throwMissingFields(i, 3, YandexOrganizationSerializer.descriptor);
            throw null;
        }
        this.name = name;
        this.location = location;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof YandexOrganization)) return false;
        YandexOrganization that = (YandexOrganization) other;

        if (!KotlinIntrinsics.areEqual(this.name, that.name)) return false;
        if (!KotlinIntrinsics.areEqual(this.location, that.location)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines name then location with the multiplier 31, the same two fields equals compares,
        // so equal values hash alike.
        int result = this.name.hashCode();
        result = result * 31 + this.location.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "YandexOrganization(name=" + this.name + ", location=" + this.location + ")";
    }

    public YandexOrganization(Point2 location, String name) {
        // Only name is checked here; location is stored as given.
        KotlinIntrinsics.checkNotNullParameter("name", name);
        this.name = name;
        this.location = location;
    }

    public final Point2 location;

}
