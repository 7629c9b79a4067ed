package unnamed;

public final class StateMachineContinuation extends dg1 {

    public Object result;
    public int label;
    public SuspendLoader owner;

    public final SuspendLoader outer;

    public StateMachineContinuation(SuspendLoader outer, ag1 continuation) {
        this.outer = outer;
        super(continuation);
    }

    @Override
    public final Object q(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.outer.load(null, null, this);
    }
}
