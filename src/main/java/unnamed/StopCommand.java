/*
 * Leaf element named "stop" with a nullable stopProgress; it reports no children, and addChild
 * discards whatever it is given.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class StopCommand extends ElementBase implements ElementContainer {

    public Float stopProgress;

    @Override public final String getNodeName() { return "stop"; }

    @Override public final List getChildren() { return Collections.emptyList(); }

    // children are ignored
    @Override public final void addChild(ElementNode context) {}
}
