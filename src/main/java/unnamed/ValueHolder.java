/*
 * A plain mutable holder for an int index, a float weight and an int size.
 */
package unnamed;

public final class ValueHolder {
    public int index;
    public float weight;
    public int size;
}
