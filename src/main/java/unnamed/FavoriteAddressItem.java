/*
 * An address paired with its position index. Equality, hashing and text all use both fields, so
 * two equal addresses at different indices count as different items.
 */
package unnamed;

public final class FavoriteAddressItem extends AddressItemBase {
    public final AddressInfo address;
    public final int index;

    public FavoriteAddressItem(AddressInfo address, int index) {
        KotlinIntrinsics.checkNotNullParameter("address", address);
        this.address = address;
        this.index = index;
    }

    @Override
    public final int hashCode() {
        // Example: an address hash of 10 and index 2 give 10 * 31 + 2 = 312.
        return this.address.hashCode() * 31 + this.index;
    }

    @Override
    public final boolean equals(Object other) {
        // Same instance is equal at once; otherwise the other object must be of this class and
        // match both fields.
        if (this != other) {
            if (other instanceof FavoriteAddressItem) {
                FavoriteAddressItem item = (FavoriteAddressItem) other;
                if (KotlinIntrinsics.areEqual(this.address, item.address) && this.index == item.index) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    @Override
    public final String toString() {
        return "FavoriteAddressItem(address=" + this.address + ", index=" + this.index + ")";
    }
}
