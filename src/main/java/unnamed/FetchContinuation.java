/*
 * Holds the saved state of a suspended SuspendService.fetch call and re-enters fetch when the call
 * is resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SuspendService delegate;
    public ServiceResult context;
    public int index;
    public final SuspendService owner;

    public FetchContinuation(SuspendService suspendService, Continuation continuation) {
        super(continuation);
        this.owner = suspendService;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks the re-entry as a resumption, so fetch continues from
        // this object's saved fields instead of from its arguments.
        this.label |= Integer.MIN_VALUE;
        return SuspendService.fetch(this.owner, null, 0, this);
    }
}
