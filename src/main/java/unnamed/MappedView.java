package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

/** A read-only view of {@code items} with {@code mapper} applied to each, as it is iterated ({@link MappingIterator}). */
public final class MappedView implements Iterable {
    public final Iterable items;
    public final Function1 mapper;

    public MappedView(Iterable items, Function1 mapper) {
        this.items = items;
        this.mapper = mapper;
    }

    @Override
    public Iterator iterator() {
        return new MappingIterator(this);
    }
}
