package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** A row of the stops list: the stop's address, divider, remove button and number; taps go to [callback]. */
public final class PointViewHolder extends ItemViewHolder {
    public final TextView addressView;
    public final View dividerView;
    public final ImageView removeButton;
    public final ImageView stopNumberView;

    public PointViewHolder(PointItemBinding binding, PointEditCallback callback) {
        super(binding.root);
        this.addressView = binding.pointItemAddress;
        this.dividerView = binding.pointItemDescription;
        this.removeButton = (ImageView) binding.pointItemArrow;
        this.stopNumberView = (ImageView) binding.pointItemRingIcon;
        addressView.setOnClickListener(v -> callback.onPointClick(getBindingAdapterPosition()));
        removeButton.setOnClickListener(v -> callback.onRemoveClick(getBindingAdapterPosition()));
    }
}
