/*
 * Tariff entry with a title, an optional price, a description and an optional icon URL. title and
 * description are checked with xn5.H when the entry is built. equals compares all four fields with
 * xn5.z, and hashCode folds them in field order with null optionals counting as 0.
 */
package unnamed;

public final class SimpleItem extends ComfortTariffs {
    public final String description;
    public final String iconUrl;
    public final String price;
    public final String title;

    public SimpleItem(String title, String price, String description, String iconUrl) {
        super();
        // Only title and description are checked; price and iconUrl are stored as given.
        xn5.H("title", title);
        xn5.H("description", description);
        this.title = title;
        this.price = price;
        this.description = description;
        this.iconUrl = iconUrl;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof SimpleItem)) {
            return false;
        }
        SimpleItem simpleItem = (SimpleItem) that;
        if (!xn5.z(this.title, simpleItem.title) || !xn5.z(this.price, simpleItem.price) || !xn5.z(this.description, simpleItem.description) || !xn5.z(this.iconUrl, simpleItem.iconUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with a null price, the value passed on is (0 + titleHash*31)*31.
        // HashUtil.combineStringHash then folds in description with a factor of 31, and finally
        // the iconUrl hash, or 0 when it is null, is added.
        int hashCode = this.title.hashCode() * 31;
        String str = this.price;
        int i = 0;
        int hashCode2;
        if (str == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = str.hashCode();
        }
        int combineStringHash = HashUtil.combineStringHash(this.description, (hashCode2 + hashCode) * 31, 31);
        String str2 = this.iconUrl;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return combineStringHash + i;
    }

    @Override
    public final String toString() {
        // The printed label is "Simple" and the last field prints as "iconURL", not the field
        // names.
        StringBuilder sb = new StringBuilder("Simple(title=");
        sb.append(this.title);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", iconURL=");
        return StringBuilderHelper.n(sb, this.iconUrl, ")");
    }
}
