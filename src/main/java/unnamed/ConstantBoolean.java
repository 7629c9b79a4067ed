/*
 * Zero-argument callback that returns the same boxed boolean on every invoke.
 */
package unnamed;

public final class ConstantBoolean extends LambdaBase implements Callback {
    public final boolean value;

    public ConstantBoolean(boolean value) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}
