package unnamed;

public final class SuspendingCall extends SuspendContinuation {
    public final SuspendingHandler owner;
    public Object result;
    public int label;

    public SuspendingCall(SuspendingHandler handler, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumption; handle is re-entered with null and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
