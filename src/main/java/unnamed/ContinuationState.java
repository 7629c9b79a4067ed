/*
 * Suspension frame that re-enters FlowSource.collect with itself when resumed.
 */
package unnamed;

public final class ContinuationState extends SuspendFrame {
    public Object result;
    public int label;
    public FlowSink collector;
    public final FlowSource owner;

    public ContinuationState(FlowSource owner, ResumeHandle continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so collect, re-entered with this frame, can tell a resumption
        // from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
