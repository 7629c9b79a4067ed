package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * The views of a route point's row: its address and three more views, which [kind] names. A point item
 * (kind 1) has its description, arrow and ring icon; a stop being edited (kind 2) its divider, remove
 * button and number.
 */
public final class PointItemBinding {
    public final View root;
    public final TextView pointItemAddress;
    public final View pointItemDescription;
    public final View pointItemArrow;
    public final View pointItemRingIcon;
    public final int kind;

    public PointItemBinding(View root, TextView address, View second, View third, View fourth, int kind) {
        this.root = root;
        this.pointItemAddress = address;
        this.pointItemDescription = second;
        this.pointItemArrow = third;
        this.pointItemRingIcon = fourth;
        this.kind = kind;
    }
}
