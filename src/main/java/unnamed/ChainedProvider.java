/*
 * Marker interface that extends Kotlin's KMappedMarker and adds no members.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ChainedProvider extends KMappedMarker {
}
