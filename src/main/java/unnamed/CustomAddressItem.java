/*
 * Address list item with a required title and subtitle, both null-checked in the constructor and
 * fixed afterwards. Two items are equal when both strings match. The hash is the title hash times
 * 31 plus the subtitle hash, so equal items always hash alike.
 */
package unnamed;

public final class CustomAddressItem extends AddressItemBase {
    public final String title;
    public final String subtitle;

    public CustomAddressItem(String title, String subtitle) {
        super();
        RuntimeChecks.checkParameter("title", title);
        RuntimeChecks.checkParameter("subtitle", subtitle);
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomAddressItem)) {
            return false;
        }
        CustomAddressItem customAddressItem = (CustomAddressItem) obj;
        return RuntimeChecks.areEqual(this.title, customAddressItem.title) && RuntimeChecks.areEqual(this.subtitle, customAddressItem.subtitle);
    }

    @Override
    public final int hashCode() {
        return this.subtitle.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Produces text such as CustomAddressItem(title=A, subtitle=B).
        return StringBuilderHelper.appendAndBuild(new StringBuilder("CustomAddressItem(title=").append(this.title).append(", subtitle="), this.subtitle, ")");
    }
}
