package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapValuesIterator;

import java.util.Iterator;

import kotlin.collections.AbstractCollection;

/**
 * Live values view of a PersistentHashMap. Contains, iteration and size all read the map directly, so
 * changes to the map show here.
 */
public final class MapValuesView extends AbstractCollection {
    public final PersistentHashMap map;

    public MapValuesView(PersistentHashMap objectMap) {
        KotlinIntrinsics.checkNotNullParameter("map", objectMap);
        this.map = objectMap;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final Iterator iterator() {
        // Iterates the map's backing trie.
        return new PersistentHashMapValuesIterator(this.map.getNode$runtime());
    }

    @Override
    public final int getSize() {
        PersistentHashMap objectMap = this.map;
        objectMap.getClass();
        return objectMap.getSize();
    }
}
