package unnamed;

/** A {@link SelectingTextAdapter} row (layout view_selecting_text); a tap hands its position to the click listener. */
public final class SelectingTextViewHolder extends BaseViewHolder {
    public final CompositeViewBinding binding;

    public SelectingTextViewHolder(CompositeViewBinding binding, ItemClickCallback clickListener) {
        super(binding.getRoot(), clickListener);
        this.binding = binding;
    }
}
