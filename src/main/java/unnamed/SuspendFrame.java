package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The frame of a compiled suspend call that resumes a {@link ResumeHandle}: Kotlin's ContinuationImpl. */
public abstract class SuspendFrame extends ContinuationImpl {
    public SuspendFrame(ResumeHandle completion) {
        super(completion);
    }
}
