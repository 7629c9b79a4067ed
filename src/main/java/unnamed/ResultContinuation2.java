/*
 * Continuation that resumes SuspendHandler.handle: invokeSuspend records the result, sets the sign
 * bit of label and re-enters handle with nulls for the other arguments and itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {

    public Object result;

    public int label;
    public final SuspendHandler owner;

    public ResultContinuation2(SuspendHandler owner0, Continuation continuation) {
        super(continuation);
        this.owner = owner0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.handle(null, null, null, this);
    }
}
