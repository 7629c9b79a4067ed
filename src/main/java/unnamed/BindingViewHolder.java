package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    /**
     * The holder's view is viewBinding.getRoot(), and the binding itself is kept for later access.
     */
    public BindingViewHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        xn5.H("binding", viewBinding);
        this.binding = viewBinding;
    }
}
