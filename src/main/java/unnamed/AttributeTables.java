package unnamed;

import android.view.View;

/**
 * Value tables that attribute readers index by the raw attribute value.
 */
public final class AttributeTables {
    /** The visibility enum of the layout attributes: visible, invisible, gone. */
    public static final int[] MODE_VALUES = {View.VISIBLE, View.INVISIBLE, View.GONE};

    private AttributeTables() {
    }
}
