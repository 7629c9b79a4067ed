/*
 * Continuation frame for a suspending stream call. Resuming stores the result, marks the label and
 * runs the suspending helper again with this frame.
 */
package unnamed;

public final class ResumableJob extends SuspendContinuation {

    public Object result;

    public StreamSource source;
    public int label;
    public StreamOwner owner;

    protected ResumableJob() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.runSuspending(0L, null, this);
    }
}
