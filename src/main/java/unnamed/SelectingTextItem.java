package unnamed;

/** One row of {@link SelectingTextAdapter}: its text, and whether it is the selected one (shown with a check icon). */
public final class SelectingTextItem {
    public final String text;
    public final boolean selected;

    public SelectingTextItem(String text, boolean selected) {
        this.text = text;
        this.selected = selected;
    }
}
