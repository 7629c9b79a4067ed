/*
 * Maps one common item info object to an Iterable of related items, returned untyped so that
 * callers must cast the elements.
 */
package unnamed;

public interface ItemExpander {

    Iterable expand(Object commonItemInfo);
}
