package unnamed;

import java.util.AbstractList;
import kotlin.enums.EnumEntries;

/** An enum's constants in declaration order (Kotlin's {@link EnumEntries}), under the name the compiled enums use. */
public final class EnumEntryList<E extends Enum<E>> extends AbstractList<E> implements EnumEntries<E> {
    private final E[] entries;

    public EnumEntryList(E[] entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
