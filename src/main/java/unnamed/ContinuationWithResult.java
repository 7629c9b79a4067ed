/*
 * Resumes a suspended SuspendWorker.execute call: q stores the incoming result, sets the top bit
 * of label and re-enters execute with itself as the continuation.
 */
package unnamed;

public final class ContinuationWithResult extends dg1 {

    public WorkToken owner;
    public SuspendWorker outer;

    public Object result;

    public int label;

    public final SuspendWorker target;

    public boolean started;

    public ContinuationWithResult(SuspendWorker target0, ag1 continuation) {
        super(continuation);
        this.target = target0;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.target.execute(null, null, this);
    }
}
