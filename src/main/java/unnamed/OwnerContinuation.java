/*
 * Continuation for the suspend function SuspendOwner.suspendWithOwner. invokeSuspend stores the
 * resumed result and re-enters that function with this object, which uses label to resume at the
 * right step and L$0 to keep the owner across the suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {

    public int label;
    public SuspendOwner L$0;
    public Object result;
    public final SuspendOwner this$0;

    public OwnerContinuation(SuspendOwner suspendOwner, Continuation continuation) {
        super(continuation);
        this.this$0 = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.label;
        // Setting the sign bit marks this continuation as being resumed, following the Kotlin
        // coroutine convention, so the function does not start again from the beginning.
        this.label = i | Integer.MIN_VALUE;
        return SuspendOwner.suspendWithOwner(this.this$0, this);
    }
}
