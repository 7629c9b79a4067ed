/*
 * Holds one composable lambda, built once at class load by lm5.b0.
 */
package unnamed;

public abstract class ComposableSingletons {
    public static final k51 lambda = lm5.b0(ComposableLambdaBodies.body, false, -985537615);
}
