/*
 * Immutable token and phone pair whose constructor takes a field-presence bitmask, with equality
 * via xn5.z on both strings and a 31-based hash.
 */
package unnamed;

@ClassRef
public final class AuthorizeData {
    public static final hw1 Companion = hw1.INSTANCE;
    public final String phone;
    public final String token;

    public AuthorizeData(int i, String token, String phone) {
        // Both bit 0 and bit 1 must be set. For example, i=1 gives 1&3=1, which is not 3, so the
        // missing-field path runs with the expected mask 3.
        if (3 != (i & 3)) {
            AppUtils.throwMissingFields(i, 3, hw1.b);
            throw null;
        }
        this.token = token;
        this.phone = phone;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AuthorizeData)) {
            return false;
        }
        AuthorizeData authorizeData = (AuthorizeData) object;
        if (!xn5.z(this.token, authorizeData.token) || !xn5.z(this.phone, authorizeData.phone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as token hash times 31 plus phone hash; both fields are dereferenced here, so a
        // null in either throws.
        return this.phone.hashCode() + (this.token.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AuthorizeData(token=");
        sb.append(this.token);
        sb.append(", phone=");
        return StringBuilderHelper.n(sb, this.phone, ")");
    }
}
