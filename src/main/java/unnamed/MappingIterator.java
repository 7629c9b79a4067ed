/*
 * Walks a view's backing items and passes each element through the view's mapper in next. kind
 * records which constructor ran: 0 for a MutableMappedView, whose remove goes to the backing
 * iterator, and 1 for a MappedView, which rejects remove. hasNext only asks the backing iterator.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class MappingIterator implements Iterator, KMappedMarker {
    public final Iterator iterator;
    /**
     * Chooses the cast applied to source in next and whether remove is allowed; only the
     * constructors set it.
     */
    public final int kind;
    public final Object source;

    public MappingIterator(MappedView view) {
        this.kind = 1;
        this.source = view;
        this.iterator = view.items.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                return ((MutableMappedView) this.source).mapper.invoke(this.iterator.next());
            default:
                return ((MappedView) this.source).mapper.invoke(this.iterator.next());
        }
    }

    @Override
    public final void remove() {
        int kind = this.kind;
        Iterator it = this.iterator;
        switch (kind) {
            case 0:
                it.remove();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public MappingIterator(MutableMappedView view) {
        this.kind = 0;
        this.source = view;
        this.iterator = view.items.iterator();
    }
}
