package unnamed;

/** The frame of a compiled suspend call ({@link ContinuationBase}), under the name SuspendWrapperContinuation uses. */
public abstract class ContinuationFrame extends ContinuationBase {
    public ContinuationFrame(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
