package unnamed;

/** The frame of a compiled suspend call that resumes a {@link ResumeHandle}: Kotlin's ContinuationImpl. */
public abstract class SuspendFrame extends ContinuationBase {
    public SuspendFrame(ResumeHandle completion) {
        super(completion);
    }
}
