package unnamed;

/**
 * The compiled Kotlin lambda base under another of its names: the same as {@link LambdaBase}.
 */
public abstract class ComposeLambdaBase extends LambdaBase {
    public ComposeLambdaBase(int arity) {
        super(arity);
    }
}
