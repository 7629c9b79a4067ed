/*
 * Gives a read-only collection its size from a backing source; AbstractCollection builds its other
 * queries, such as isEmpty, on that size and on iterator.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class SizedCollection extends AbstractCollection implements Collection, KMappedMarker {
    @Override
    public final int size() {
        // Every subclass must also be a SourceCollection, or this cast throws ClassCastException.
        SourceCollection f = (SourceCollection) this;
        Object source = f.source;
        // The backing source type depends on the collection kind
        switch (f.kind) {
            case 0:
                return ((CountedSource) source).size;
            default:
                return ((CountedTable) source).size;
        }
    }
}
