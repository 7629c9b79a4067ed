/*
 * Holds the saved state of a suspended SuspendRepository.load call and, when resumed, re-enters
 * load with itself and its owner.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SuspendRepository delegate;
    public Object context;
    public int index;
    public final SuspendRepository owner;

    public LoadContinuation(SuspendRepository suspendRepository, Continuation continuation) {
        super(continuation);
        this.owner = suspendRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags the call as a resumption, so load reads this object's saved
        // fields instead of starting anew.
        this.label |= Integer.MIN_VALUE;
        return SuspendRepository.load(0, null, this, this.owner);
    }
}
