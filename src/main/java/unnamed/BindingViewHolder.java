package unnamed;

public final class BindingViewHolder extends ww7 {
    public final mba binding;

    /**
     * The holder's view is viewBinding.b(), and the binding itself is kept for later access.
     */
    public BindingViewHolder(mba viewBinding) {
        xn5.H("binding", viewBinding);
        super(viewBinding.b());
        this.binding = viewBinding;
    }
}
