/*
 * Read-only iterator over the slots of a Table from a start index up to end, yielding one
 * TableEntry per slot. It records the table's modCount when created, and next fails with
 * ConcurrentModificationException if the table has changed since then. Creating an iterator while
 * the table is resizing fails as well.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class TableIterator implements Iterator, KMappedMarker {
    public final int end;
    public int index;
    public final int initialModCount;
    public final Table table;

    public TableIterator(int i, int i2, Table table) {
        InputAssistantFactory.checkNotNullParameter("table", table);
        this.table = table;
        this.end = i2;
        this.index = i;
        this.initialModCount = table.modCount;
        if (table.resizing) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public final Object next() {
        Table table = this.table;
        if (table.modCount != this.initialModCount) {
            throw new ConcurrentModificationException();
        }
        int i = this.index;
        // The step to the next slot is the value getSlotKey reads from the table data at the
        // current index, so one slot may span several positions; hasNext only compares index with
        // end.
        this.index = ComposeAndJsonHelpers.getSlotKey(table.data, i) + i;
        return new TableEntry(i, this.initialModCount, table);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
