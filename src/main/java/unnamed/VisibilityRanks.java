package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The ranks {@link VisibilityLevel#compareVisibility} compares, by level; a level not held here is
 * unranked and compares with nothing (the app makes no level, so none is ranked).
 */
public final class VisibilityRanks {
    private static final Map<Object, Integer> RANKS = new HashMap<>();
    public static final CountSource ORDER = RANKS::get;

    private VisibilityRanks() {
    }
}
