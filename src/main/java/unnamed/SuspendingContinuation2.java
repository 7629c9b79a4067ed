/*
 * Resumes a suspended call on SuspendHost: each resumption stores the incoming result and
 * re-enters runSuspending with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public int stateBits;
    public SuspendHost target;
    public Object result;
    public final SuspendHost $delegate;

    public SuspendingContinuation2(SuspendHost suspendHost, Continuation continuation) {
        super(continuation);
        this.$delegate = suspendHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and leaves the lower state bits unchanged.
        this.stateBits |= Integer.MIN_VALUE;
        return this.$delegate.runSuspending(null, null, null, this);
    }
}
