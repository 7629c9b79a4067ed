package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

/** A view of {@code items} with {@code mapper} applied to each, whose iterator removes from {@code items} ({@link MappingIterator}). */
public final class MutableMappedView implements Iterable {
    public final Iterable items;
    public final Function1 mapper;

    public MutableMappedView(Iterable items, Function1 mapper) {
        this.items = items;
        this.mapper = mapper;
    }

    @Override
    public Iterator iterator() {
        return new MappingIterator(this);
    }
}
