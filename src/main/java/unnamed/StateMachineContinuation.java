/*
 * Continuation that resumes SuspendLoader.load: invokeSuspend stores the incoming result, sets the
 * highest bit of label and calls load again with null arguments and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public SuspendLoader owner;

    public final SuspendLoader outer;

    public StateMachineContinuation(SuspendLoader outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.outer.load(null, null, this);
    }
}
