package unnamed;

/** An element of an {@link ItemList} (a markup node of an HTML parser): a deep copy and its outer markup. */
public interface ItemElement {
    ItemElement copy();

    String outerMarkup();
}
