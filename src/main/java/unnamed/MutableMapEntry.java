/*
 * A map entry created from StateMapEntryIterator's current entry, which copies that entry's key
 * and value. Writes go back through the iterator's map, guarded by the modification count the
 * iterator expects.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class MutableMapEntry implements Map.Entry, MutableEntryMarker {
    public final StateMapEntryIterator iterator;
    public final Object key;
    public Object value;

    public MutableMapEntry(StateMapEntryIterator entryIterator) {
        this.iterator = entryIterator;
        Map.Entry entry = entryIterator.current;
        // The iterator must already be on an entry; a null current fails here.
        KotlinIntrinsics.checkNotNull(entry);
        this.key = entry.getKey();
        Map.Entry entry2 = entryIterator.current;
        KotlinIntrinsics.checkNotNull(entry2);
        this.value = entry2.getValue();
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        StateMapEntryIterator entryIterator = this.iterator;
        // If the map was changed by anything other than this iterator since it last synced, the
        // write is refused.
        if (entryIterator.map.currentRecord().modification != entryIterator.expectedModification) {
            throw new ConcurrentModificationException();
        }
        Object obj2 = this.value;
        entryIterator.map.put(this.key, obj);
        // Resyncs after this entry's own put; otherwise the iterator's next check would treat that
        // write as a concurrent change.
        entryIterator.expectedModification = entryIterator.map.currentRecord().modification;
        this.value = obj;
        // Returns the previous value, as Map.Entry.setValue requires.
        return obj2;
    }
}
