package unnamed;

public final class SuspendContinuation extends dg1 {
    public rx5 collector;
    public av3 owner;
    public Object result;
    public int resultFlags;

    // Stores the resumed value, marks the call as resumed and re-enters it.
    @Override
    public final Object q(Object value) {
        this.result = value;
        // Sets the sign bit of resultFlags to mark the resume. The lower bits are kept.
        this.resultFlags |= Integer.MIN_VALUE;
        return ld3.a(null, null, this);
    }

    protected SuspendContinuation() {
        super(null);
    }
}
