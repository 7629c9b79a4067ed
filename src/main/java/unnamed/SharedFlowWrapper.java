/*
 * Wraps a ValueFlow and passes collect and getValue straight to it, adding fusion support. buffer
 * returns the wrapper itself when the requested capacity and overflow policy would add nothing,
 * and otherwise wraps it in a BufferedFlow.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SharedFlowWrapper implements ValueFlow, ContactReasonsCoordinator, FusibleFlow {
    public final ValueFlow delegate;

    public SharedFlowWrapper(ValueFlow valueFlow) {
        this.delegate = valueFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        return this.delegate.collect(flowCollector, continuation);
    }

    @Override
    public final ContactReasonsCoordinator buffer(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Example: buffer(ctx, 1, DROP_OLDEST) returns this, and so do a capacity of 0 or -2 with
        // DROP_OLDEST.
        if (((capacity >= 0 && capacity < 2) || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
            return this;
        }
        // Only a capacity of 0 or -3 counts with SUSPEND, so buffer(ctx, 64, SUSPEND) falls
        // through to a new BufferedFlow.
        if ((capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND) {
            return this;
        }
        // The context and overflow policy are passed on unchanged, with this wrapper as the
        // upstream flow.
        return new BufferedFlow(capacity, context, onBufferOverflow, this);
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }
}
