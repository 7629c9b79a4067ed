package unnamed;

/** Holds a {@link CacheStore}, which CacheClearContinuation empties when an account is given. */
public class CacheOwner {
    public final Object store = new CacheStore();
}
