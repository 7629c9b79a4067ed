/*
 * An immutable holder that pairs a key and a label with a value reference, each fixed by the
 * constructor.
 */
package unnamed;

public final class LabeledValue {
    public final String key;
    public final ValueRef value;
    public final String label;

    public LabeledValue(String key, ValueRef value, String label) {
        this.key = key;
        this.value = value;
        this.label = label;
    }
}
