package unnamed;

import java.util.Iterator;

/**
 * Live values view of an ObjectMap. Contains, iteration and size all read the map directly, so
 * changes to the map show here.
 */
public final class MapValuesView extends AbstractValues {
    public final ObjectMap map;

    public MapValuesView(ObjectMap objectMap) {
        KotlinIntrinsics.checkNotNullParameter("map", objectMap);
        this.map = objectMap;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final Iterator iterator() {
        // Iterates the map's backing table. The int selects which variant the shared iterator
        // yields.
        return new MapValuesIterator(this.map.table, 2);
    }

    @Override
    public final int getSize() {
        ObjectMap objectMap = this.map;
        objectMap.getClass();
        return objectMap.size;
    }
}
