package unnamed;

/** Takes the position of the selecting-text row that was tapped ({@link SelectingTextAdapter}). */
public interface SelectingTextClickHandler extends ItemClickCallback {
}
