/*
 * Holds a header's text and expanded flag as an immutable value whose equality, hash and string
 * form all use both fields.
 */
package unnamed;

public final class NearestAddressesHeaderItem extends AddressItemBase {
    public final String text;
    public final boolean isExpanded;

    public NearestAddressesHeaderItem(String str, boolean z) {
        this.text = str;
        this.isExpanded = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NearestAddressesHeaderItem)) {
            return false;
        }
        NearestAddressesHeaderItem nearestAddressesHeaderItem = (NearestAddressesHeaderItem) obj;
        String str = nearestAddressesHeaderItem.text;
        // The text is compared through areEqual, which also handles null, before the flag is
        // checked.
        if (!KotlinIntrinsics.areEqual(this.text, str)) {
            return false;
        }
        return this.isExpanded == nearestAddressesHeaderItem.isExpanded;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 times the text hash plus the flag's hash, so equal items give
        // equal hashes.
        return Boolean.hashCode(this.isExpanded) + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NearestAddressesHeaderItem(text=" + this.text + ", isExpanded=" + this.isExpanded + ")";
    }
}
