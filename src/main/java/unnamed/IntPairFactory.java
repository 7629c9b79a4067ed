/*
 * Callback whose invoke returns a new IntPair of the two stored ints on every call. A fresh object
 * is built each time rather than a shared one.
 */
package unnamed;

public final class IntPairFactory extends ComposeLambdaBase implements Callback {
    public final int first;
    public final int second;

    @Override
    public final Object invoke() {
        return new IntPair(this.first, this.second);
    }

    public IntPairFactory(int first, int second) {
        super(0);
        this.first = first;
        this.second = second;
    }
}
