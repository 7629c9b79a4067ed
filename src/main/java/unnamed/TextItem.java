/*
 * An lx subtype carrying one text string that is fixed at construction.
 */
package unnamed;

public final class TextItem extends lx {
    public final String text;

    public TextItem(String text) {
        this.text = text;
    }
}
