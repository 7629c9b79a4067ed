package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The base of a compiled suspend lambda of {@code arity} arguments: a continuation whose create()
 * makes the coroutine (as SuspendLambda, but without its typed function interface, so that
 * subclasses implement the raw FunctionN of their arity).
 */
public abstract class CoroutineBase extends ContinuationImpl implements CoroutineContinuation {
    private final int arity;

    protected CoroutineBase(int arity, Continuation continuation) {
        super(continuation);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    /**
     * create() of the frames that name Kotlin's Continuation CoroutineContinuation; such a frame
     * overrides this one, as others override create(Object, Continuation).
     */
    public CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
