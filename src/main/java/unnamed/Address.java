/*
 * Immutable value that holds a street and a house string; both are checked non-null on
 * construction and compared field by field.
 */
package unnamed;

public final class Address extends BaseModel {
    public final String street;
    public final String house;

    public Address(String street, String house) {
        super();
        KotlinIntrinsics.checkNotNullParameter("street", street);
        KotlinIntrinsics.checkNotNullParameter("house", house);
        this.street = street;
        this.house = house;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns early; any object that is not an Address, including null, is
        // unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Address)) {
            return false;
        }
        Address address = (Address) obj;
        return KotlinIntrinsics.areEqual(this.street, address.street) && KotlinIntrinsics.areEqual(this.house, address.house);
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as street * 31 + house, so equal addresses hash equally.
        return this.house.hashCode() + (this.street.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Address(street=");
        sb.append(this.street);
        sb.append(", house=");
        return StringBuilderHelper.build(sb, this.house, ")");
    }
}
