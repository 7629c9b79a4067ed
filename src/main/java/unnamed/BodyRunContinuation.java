package unnamed;

public final class BodyRunContinuation extends ContinuationBase {

    public int label;
    public Body delegate;
    public Object result;
    public final Body owner;

    public BodyRunContinuation(Body generator, Continuation overlayFlow) {
        super(overlayFlow);
        this.owner = generator;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Setting the sign bit tells owner.run that this is a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
