/*
 * Node that holds an object array. copyValues builds a new ArrayList sized to that array, with
 * each element passed through Wrappers.wrap.
 */
package unnamed;

import java.util.ArrayList;

public final class ObjectArrayList extends NodeBase implements Holder {
    public final Object[] values;

    public ObjectArrayList(NodeName name, Object[] values) {
        super(name);
        this.values = values;
    }

    public final ArrayList copyValues() {
        ArrayList list = new ArrayList<>(values.length);
        for (Object obj : values) {
            // A null element fails this check before anything is wrapped.
            Intrinsics.checkNotNull(obj);
            list.add(Wrappers.wrap(obj, null));
        }
        return list;
    }
}
