package unnamed;

/** An element of a parsed SVG document, named by its tag. */
public abstract class ElementBase implements ElementNode {
    public abstract String getNodeName();
}
