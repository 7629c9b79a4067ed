/*
 * ArrayList of ItemElement objects. clone builds a new ItemList of the same size holding copy() of
 * each element, so the clone shares no elements with the original. toString joins each element's
 * outerMarkup with newlines, using a builder taken from BuilderPool and returned through release.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemList extends ArrayList {

    public ItemList(List list) {
        super(list);
    }

    public ItemList(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public final Object clone() {
        ArrayList result = new ItemList(this.size());
        Iterator iterator = this.iterator();
        while (iterator.hasNext()) {
            result.add(((ItemElement) iterator.next()).copy());
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = BuilderPool.borrow();
        Iterator iterator = this.iterator();

        while (iterator.hasNext()) {
            ItemElement obj = (ItemElement) iterator.next();

            // The newline goes only between entries, so the result has no leading or trailing
            // newline.
            if (builder.length() != 0) {
                builder.append("\n");
            }

            builder.append(obj.outerMarkup());
        }

        String string = BuilderPool.release(builder);
        return string;
    }
}
