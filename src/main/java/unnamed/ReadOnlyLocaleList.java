/*
 * Read-only Collection view over a list of Compose Locale objects. Queries, iteration, equality
 * and hashing delegate to the wrapped list, every mutator throws UnsupportedOperationException,
 * and the element count is captured once in the constructor. Loading the class runs the ApiClient
 * constructor once without keeping the instance.
 */
package unnamed;

import androidx.compose.ui.text.intl.Locale;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Stream;

public final class ReadOnlyLocaleList implements Collection, KMappedMarker {

    /**
     * Stored as passed, not copied, so whoever holds the original ArrayList can still change what
     * contains, iterator and isEmpty see.
     */
    public final List list;
    /**
     * Fixed at construction; if the wrapped list later grows or shrinks, size() keeps the old
     * count while isEmpty and iteration follow the list.
     */
    public final int size;

    static {
        new ApiClient();
    }

    public ReadOnlyLocaleList(ArrayList list) {
        this.list = list;
        this.size = list.size();
    }

    /**
     * All mutators, including removeIf, throw the same UnsupportedOperationException whatever the
     * argument.
     */
    @Override
    public final boolean add(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object o) {
        // Only Locale elements can match. containsAll below delegates without this type filter.
        if (!(o instanceof Locale)) {
            return false;
        }

        Locale element = (Locale) o;
        xn5.H("element", element);

        return list.contains(element);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        xn5.H("elements", collection);
        return list.containsAll(collection);
    }

    /**
     * Equal only to another ReadOnlyLocaleList whose wrapped list matches under xn5.z; an
     * ArrayList with the same elements is not equal. hashCode delegates to the wrapped list's
     * hashCode.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReadOnlyLocaleList)) {
            return false;
        }
        List other = ((ReadOnlyLocaleList) o).list;
        if (!xn5.z(this.list, other)) {
            return false;
        }
        return true;
    }

    @Override
    public final void forEach(Consumer consumer) {
        Collection.super.forEach(consumer);
    }

    @Override
    public final int hashCode() {
        return list.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return list.isEmpty();
    }

    /**
     * Returns the wrapped list's own iterator, which also drives forEach and the default
     * spliterator and streams.
     */
    @Override
    public final Iterator iterator() {
        return list.iterator();
    }

    /**
     * The streams and spliterator are Collection's defaults; the *_2 variants return the same.
     */
    @Override
    public final Stream parallelStream() {
        return Collection.super.parallelStream();
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeIf(Predicate predicate) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Spliterator spliterator() {
        return Collection.super.spliterator();
    }

    @Override
    public final Stream stream() {
        return Collection.super.stream();
    }

    /**
     * CollectionToArray is given this collection rather than the wrapped list, so it goes through
     * size() and iterator().
     */
    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    /**
     * Prints as LocaleList(localeList=[...]) using the wrapped list's toString.
     */
    @Override
    public final String toString() {
        return "LocaleList(localeList=" + list + ")";
    }

    public final Stream parallelStream_2() {
        return Collection.super.parallelStream();
    }

    public final Spliterator spliterator_2() {
        return Collection.super.spliterator();
    }

    public final Stream stream_2() {
        return Collection.super.stream();
    }

    /**
     * The Collection default calls function with 0 and passes that array to toArray(Object[])
     * below.
     */
    @Override
    public final Object[] toArray(IntFunction function) {
        return Collection.super.toArray(function);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        xn5.H("array", array);
        return CollectionToArray.toArray(this, array);
    }
}
