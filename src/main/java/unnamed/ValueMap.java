/*
 * Raw Map with the Kotlin mapped-type marker that adds a getValue accessor.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;

public interface ValueMap extends Map, KMappedMarker {
    Object getValue();
}
