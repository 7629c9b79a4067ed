package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the compiled Kotlin lambdas: Kotlin's own {@link Lambda}, which keeps the arity.
 */
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
