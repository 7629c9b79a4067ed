/*
 * A multimap from names to lists of strings, built by copying the given map into a ktor
 * CaseInsensitiveMap so that lookups by name ignore letter case. Each list is copied into a new
 * ArrayList, so later changes to the source lists do not show here. Reads go straight to that
 * copy, names and entries return unmodifiable views of it, and equality compares the strict flag
 * and the entry sets with any StringMultimap.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.ktor.util.CaseInsensitiveMap;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public abstract class StringListMap implements StringMultimap {
    public final boolean strict = true;
    public final Map values;

    public StringListMap(Map map) {
        KotlinIntrinsics.checkNotNullParameter("values", map);
        CaseInsensitiveMap orderedMap = new CaseInsensitiveMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str = (String) entry.getKey();
            List list = (List) entry.getValue();
            int size = list.size();
            ArrayList arrayList = new ArrayList(size);
            // Every element is cast to String, so a non-String element fails the cast; an empty
            // list becomes an empty copy.
            for (int i = 0; i < size; i++) {
                arrayList.add((String) list.get(i));
            }
            // Keys that differ only in case land on the same entry, so a later one replaces the
            // earlier list.
            orderedMap.put(str, arrayList);
        }
        this.values = orderedMap;
    }

    @Override // unnamed.StringMultimap
    public final Set entries() {
        Set<Map.Entry> entrySet = this.values.entrySet();
        KotlinIntrinsics.checkNotNullParameter("<this>", entrySet);
        Set unmodifiableSet = Collections.unmodifiableSet(entrySet);
        KotlinIntrinsics.checkNotNullExpressionValue("unmodifiableSet(this)", unmodifiableSet);
        return unmodifiableSet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringMultimap)) {
            return false;
        }
        StringMultimap other = (StringMultimap) obj;
        if (this.strict != other.isStrict()) {
            return false;
        }
        return KotlinIntrinsics.areEqual(entries(), other.entries());
    }

    @Override // unnamed.StringMultimap
    public final String getFirst(String str) {
        // Returns null both when the name is absent and when its list is empty.
        List list = (List) this.values.get(str);
        if (list != null) {
            return (String) CollectionsKt.firstOrNull(list);
        }
        return null;
    }

    @Override // unnamed.StringMultimap
    public final List getValues(String str) {
        KotlinIntrinsics.checkNotNullParameter("name", str);
        // Returns null when the name is absent.
        return (List) this.values.get(str);
    }

    @Override
    public final int hashCode() {
        // A strict value of true adds 1231 * 961 = 1182991 and false adds 1237 * 961 = 1188757 on
        // top of the entry-set hash, in line with equals, which compares both.
        return entries().hashCode() + ((this.strict ? 1231 : 1237) * 31 * 31);
    }

    @Override // unnamed.StringMultimap
    public final boolean isEmpty() {
        return this.values.isEmpty();
    }

    @Override // unnamed.StringMultimap
    public final boolean isStrict() {
        return this.strict;
    }

    @Override // unnamed.StringMultimap
    public final Set names() {
        Set keySet = this.values.keySet();
        KotlinIntrinsics.checkNotNullParameter("<this>", keySet);
        Set unmodifiableSet = Collections.unmodifiableSet(keySet);
        KotlinIntrinsics.checkNotNullExpressionValue("unmodifiableSet(this)", unmodifiableSet);
        return unmodifiableSet;
    }

    @Override // unnamed.StringMultimap
    public final void forEachEntry(Function2 function2) {
        for (Map.Entry entry : (Set<Map.Entry>) this.values.entrySet()) {
            function2.invoke((String) entry.getKey(), (List) entry.getValue());
        }
    }
}
