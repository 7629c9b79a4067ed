package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A cache of values by key, kept in memory until it is cleared. */
public final class CacheStore {
    public final Map<Object, Object> cache = new HashMap<>();
}
