/*
 * Resumption point that stores the incoming value, sets the sign bit of label, then calls
 * getTaximeter on the held receiver with 0 and itself as the continuation.
 */
package unnamed;

public final class FlowContinuation extends ContinuationImpl {
    public Object value;
    public int label;
    public final TaxiOrderApi flow;

    public FlowContinuation(TaxiOrderApi receiver, Continuation continuation) {
        super(continuation);
        flow = receiver;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        value = object;
        label |= Integer.MIN_VALUE;
        return flow.getTaximeter(0,this);
    }
}
