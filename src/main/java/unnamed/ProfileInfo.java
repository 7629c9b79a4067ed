package unnamed;

/** What the profile screen shows of the client; {@link UserProfile} is the loaded profile. */
public abstract class ProfileInfo {
}
