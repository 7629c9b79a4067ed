package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The base of a compiled suspend lambda of {@code arity} arguments: a continuation whose create()
 * makes the coroutine (as SuspendLambda, but without its typed function interface, so that
 * subclasses implement the raw FunctionN of their arity).
 */
public abstract class CoroutineBase extends ContinuationImpl {
    private final int arity;

    protected CoroutineBase(int arity, Continuation continuation) {
        super(continuation);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
