/*
 * Resumes a suspended execute call on TaxiOrderApi: invokeSuspend stores the result, sets the sign
 * bit of label while keeping its lower bits, and re-enters execute with null arguments and this
 * continuation.
 */
package unnamed;

public final class ContinuationImpl3 extends ContinuationImpl {
    public final TaxiOrderApi owner;
    public Object result;
    public int label;

    public ContinuationImpl3(TaxiOrderApi taxiOrderApi, Continuation continuation) {
        super(continuation);
        this.owner = taxiOrderApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
