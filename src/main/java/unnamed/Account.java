/*
 * Immutable account value holding the firm, contact fields, block reason, reception flag, ride
 * count and a list of custom content URLs. The constructor and copy pass values to xn5.H, equals
 * and hashCode cover all eight fields, and toString prints them in declaration order. copy builds
 * a new instance from an existing one, field by field, under a bit mask.
 */
package unnamed;

import java.util.List;

public final class Account {

    public final Firm firm;
    public final String phone;
    public final String name;
    public final String email;
    public final String blockedReason;
    public final boolean isReception;
    public final int successfulRidesCount;
    public final List customRemoteContentURL;

    public Account(Firm firm, String phone, String name, String email, String blockedReason, boolean isReception, int successfulRidesCount, List customRemoteContentURL) {
        xn5.H("phone", phone);
        this.firm = firm;
        this.phone = phone;
        this.name = name;
        this.email = email;
        this.blockedReason = blockedReason;
        this.isReception = isReception;
        this.successfulRidesCount = successfulRidesCount;
        this.customRemoteContentURL = customRemoteContentURL;
    }

    /**
     * Each set flag bit keeps the old value: 1 firm, 2 phone, 4 name, 8 email, 0x10 blockedReason,
     * 0x20 isReception, 0x40 successfulRidesCount, 0x80 customRemoteContentURL. A clear bit uses
     * the matching argument for name, email and the URL list, and null, false or 0 for the rest.
     * Example: flags 0xFB clears only bit 4, so the copy equals the original except that name
     * becomes newName.
     */
    public static Account copy(Account account, String newName, String newEmail, List newCustomRemoteContentURL, int flags) {
        String defaultBlockedReason = null;

        Firm firm = (flags & 1) != 0 ? account.firm : null;
        String phone;
        if ((flags & 2) != 0) {
            phone = account.phone;
        } else {
            phone = null;
        }
        String resolvedName = (flags & 4) != 0 ? account.name : newName;
        String resolvedEmail = (flags & 8) != 0 ? account.email : newEmail;
        String resolvedBlockedReason = (flags & 0x10) != 0 ? account.blockedReason : defaultBlockedReason;
        boolean isReception = (flags & 0x20) != 0 ? account.isReception : false;
        int successfulRidesCount = (flags & 0x40) != 0 ? account.successfulRidesCount : 0;
        List customRemoteContentURL = (flags & 0x80) != 0 ? account.customRemoteContentURL : newCustomRemoteContentURL;

        // With flags 0 no field of account is read above, so this call is what makes a null
        // account fail with NullPointerException.
        account.getClass();
        xn5.H("phone", phone);
        xn5.H("name", resolvedName);
        xn5.H("email", resolvedEmail);
        xn5.H("customRemoteContentURL", customRemoteContentURL);
        return new Account(firm, phone, resolvedName, resolvedEmail, resolvedBlockedReason, isReception, successfulRidesCount, customRemoteContentURL);
    }

    /**
     * Compares fields in declaration order and stops at the first mismatch; reference fields go
     * through xn5.z, the boolean and the int through !=.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Account)) {
            return false;
        }
        Account other = (Account) o;
        Firm otherFirm = other.firm;
        if (!xn5.z(this.firm, otherFirm)) {
            return false;
        }
        if (!xn5.z(phone, other.phone)) {
            return false;
        }
        if (!xn5.z(name, other.name)) {
            return false;
        }
        if (!xn5.z(email, other.email)) {
            return false;
        }
        if (!xn5.z(blockedReason, other.blockedReason)) {
            return false;
        }
        if (isReception != other.isReception) {
            return false;
        }
        if (successfulRidesCount != other.successfulRidesCount) {
            return false;
        }
        if (!xn5.z(this.customRemoteContentURL, other.customRemoteContentURL)) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field into a running value with multiplier 31, in the same order as equals, and
     * the boolean adds 1231 or 1237 as Boolean.hashCode does. customRemoteContentURL is
     * dereferenced without a null check, so it must be non-null here.
     */
    @Override
    public final int hashCode() {
        Firm currentFirm = this.firm;
        int base = (currentFirm == null ? 0 : currentFirm.hashCode()) * 31;

        int phoneHash = HashUtil.combineStringHash(phone, base, 31);
        int nameHash = HashUtil.combineStringHash(name, phoneHash, 31);
        int emailHash = HashUtil.combineStringHash(email, nameHash, 31);

        String reason = blockedReason;
        int i1 = (((emailHash + (reason != null ? reason.hashCode() : 0)) * 31 + (isReception ? 1231 : 1237)) * 31 + successfulRidesCount) * 31;
        return customRemoteContentURL.hashCode() + i1;
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendAndBuild(new StringBuilder("Account(firm=").append(firm).append(", phone=").append(phone).append(", name=")
                .append(name).append(", email=").append(email).append(", blockedReason=").append(blockedReason).append(", isReception=")
                .append(isReception).append(", successfulRidesCount=").append(successfulRidesCount).append(", customRemoteContentURL="), customRemoteContentURL, ")");
    }
}
