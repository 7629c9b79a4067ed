/*
 * Continuation frame that stores a resumed result and passes itself back to
 * SuspendingService.awaitResult, where the public value and label fields are available to continue
 * the suspended work.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {

    public Object value;

    public int label;

    public final SuspendingService owner;

    public ResultContinuation(SuspendingService owner, Continuation $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitResult(this);
    }
}
