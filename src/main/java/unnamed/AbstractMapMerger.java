/*
 * Merges every entry of another message's map into this builder's map. The shared empty default is
 * copied the first time this builder writes to it, so the default itself is not changed in place.
 */
package unnamed;

import java.util.Map;

public abstract class AbstractMapMerger extends MessageBuilderBase {
    public MergeableMap data = MergeableMap.EMPTY;
    public boolean ownsData;

    public final void mergeFrom(ExtendableMessage other) {
        // copy the shared default before the first change
        if (!ownsData) {
            this.data = this.data.clone();
            ownsData = true;
        }
        MergeableMap data = this.data;
        MergeableMap source = other.data;
        int i = 0;
        SortedEntryMap entries;
        // Walks the sorted array part by index first, then the overflow entries below; entries is
        // kept from this loop for that second pass.
        while (true) {
            int size = source.entries.entryList.size();
            entries = source.entries;
            if (i >= size) {
                break;
            }
            data.mergeEntry((Map.Entry) entries.entryList.get(i));
            i++;
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) entries.overflowEntries()) {
            data.mergeEntry(entry);
        }
    }
}
