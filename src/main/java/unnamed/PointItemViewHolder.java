/*
 * Holds direct references to the four views of a point list item, taken from its binding. Each
 * view is passed to xn5.G with its binding field name before being stored, and the binding's root
 * goes to the ItemViewHolder base.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public final class PointItemViewHolder extends ItemViewHolder {
    public final ImageView arrow;
    public final TextView description;
    public final ImageView ringIcon;
    public final TextView address;

    public PointItemViewHolder(PointItemBinding binding) {
        super(binding.root);
        ImageView imageView = (ImageView) binding.pointItemRingIcon;
        xn5.G("pointItemRingIcon", imageView);
        this.ringIcon = imageView;
        TextView textView = binding.pointItemAddress;
        xn5.G("pointItemAddress", textView);
        this.address = textView;
        TextView textView2 = (TextView) binding.pointItemDescription;
        xn5.G("pointItemDescription", textView2);
        this.description = textView2;
        ImageView imageView2 = (ImageView) binding.pointItemArrow;
        xn5.G("pointItemArrow", imageView2);
        this.arrow = imageView2;
    }
}
