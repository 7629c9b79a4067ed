package unnamed;

/**
 * A profile made of a phone, a name and an email, with equals and hashCode over all three and a
 * text form labelled Profile.
 */
public final class UserProfile extends ProfileInfo {
    public final String clientPhone;
    public final String name;
    public final String email;

    public UserProfile(String clientPhone, String name, String email) {
        this.clientPhone = clientPhone;
        this.name = name;
        this.email = email;
    }

    @Override
    public final int hashCode() {
        // clientPhone and email are dereferenced directly, so a null in either makes hashCode
        // throw NullPointerException. The constructor does not check them, and the name goes
        // through combineStringHash instead.
        int phoneHash = this.clientPhone.hashCode() * 31;
        int nameHash = HashUtil.combineStringHash(this.name, phoneHash, 31);
        return this.email.hashCode() + nameHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserProfile)) {
            return false;
        } else {
            UserProfile profile = (UserProfile) other;
            // Compares phone, then name, then email, and stops at the first mismatch.
            return !KotlinIntrinsics.areEqual(this.clientPhone, profile.clientPhone) ? false : (!KotlinIntrinsics.areEqual(this.name, profile.name) ? false : KotlinIntrinsics.areEqual(this.email, profile.email));
        }
    }

    @Override
    public final String toString() {
        // The printed label is Profile, not the class name.
        return StringUtil.appendAndBuild(new StringBuilder("Profile(clientPhone=").append(this.clientPhone).append(", name=").append(this.name).append(", email="),
                this.email, ")");
    }
}
