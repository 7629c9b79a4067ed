package unnamed;

import java.util.Map;

/**
 * A Map that also exposes one value through getValue.
 */
public interface ValueMap extends Map, MapMarker {
    Object getValue();
}
