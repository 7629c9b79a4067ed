/*
 * Iterates an ElementList from a start position; the size is fixed at construction, while each
 * element is read from the list on demand.
 */
package unnamed;

public final class ListSubsetView extends IndexedIterator {
    public final ElementList source;

    public ListSubsetView(ElementList list, int position) {
        super(list.size(), position);
        source = list;
    }

    @Override
    public final Object elementAt(int index) {
        return source.get(index);
    }
}
