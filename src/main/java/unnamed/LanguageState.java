/*
 * Immutable pair of a title and an item list, with equality, hashing and a toString of the form
 * State(title=..., items=...).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public final class LanguageState {

    public final String title;
    public final List items;

    public LanguageState(String str, ArrayList list) {
        xn5.H("title", str);
        this.title = str;
        this.items = list;
    }
    static {

        // IntRange(0, 30) includes both ends, so this builds 31 sample entries, from "Language 0"
        // with "Native name of 0" through "Language 30", under the title "Language change".
        IntRange range = new IntRange(0, 30);
        ArrayList l = new ArrayList(IterableUtils.sizeOrDefault(range, 10));
        for(IntIterator iterator = range.iterator(); iterator.hasNext(); ) {
            int nextInt = iterator.nextInt();
            l.add(new LanguageItem(StringBuilderHelper.concat("Language ", nextInt), StringBuilderHelper.concat("Native name of ", nextInt)));
        }
        new LanguageState("Language change", l);
    }

    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof LanguageState)) {
            return false;
        }
        if(!xn5.z(this.title, ((LanguageState)o).title)) {
            return false;
        }
        return xn5.z(this.items, ((LanguageState)o).items);
    }

    public final int hashCode() {
        // Combines the fields as 31 times the title hash plus the items hash, so equal titles and
        // equal lists give equal hashes.
        int v = this.title.hashCode() * 0x1F + this.items.hashCode();
        return v;
    }

    public final String toString() {
        return "State(title=" + this.title + ", items=" + this.items + ")";
    }
}
