package unnamed;

/** What InsetsControllerImpl sets (WindowInsetsControllerCompat's Impl, package-private there): light status and navigation bars. */
public abstract class InsetsAppearance {
    public abstract void onSelected(boolean light);

    public abstract void onToggled(boolean light);
}
