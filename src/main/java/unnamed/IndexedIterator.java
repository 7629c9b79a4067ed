package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** An iterator over the indices from {@code position} up to {@code size}; subclasses give the element at an index. */
public abstract class IndexedIterator implements Iterator {
    public final int size;
    public int position;

    protected IndexedIterator(int size, int position) {
        this.size = size;
        this.position = position;
    }

    public abstract Object elementAt(int index);

    @Override
    public boolean hasNext() {
        return position < size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elementAt(position++);
    }
}
