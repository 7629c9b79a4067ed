package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The frame of a compiled suspend call: Kotlin's ContinuationImpl, under the name the compiled frames use. */
public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
