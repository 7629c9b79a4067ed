/*
 * Continuation for a suspending call to SuspendFunction.invoke. On resume it stores the result,
 * sets the sign bit of label and re-enters invoke with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendFunction owner;

    public SuspendingContinuation(SuspendFunction suspendFunction, Continuation continuation) {
        super(continuation);
        this.owner = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, following the usual coroutine state-machine convention,
        // so invoke can recognise this object as its own saved state.
        this.label |= 0x80000000;
        return this.owner.invoke(null, this);
    }
}
