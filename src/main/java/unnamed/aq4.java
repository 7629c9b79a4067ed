package unnamed;

/**
 * The compiled Kotlin lambda base under its other name: the same as {@link LambdaBase}.
 */
public abstract class aq4 extends LambdaBase {
    public aq4(int arity) {
        super(arity);
    }
}
