package unnamed;

import java.util.List;

/** An SVG element that holds child nodes. */
public interface ElementContainer {
    List getChildren();

    void addChild(ElementNode child);
}
