/*
 * BaseValue that carries a single string, kept in name.
 */
package unnamed;

public final class TextValue extends BaseValue {
    public final String name;

    public TextValue(String str) {
        this.name = str;
    }
}
