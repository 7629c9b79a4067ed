package unnamed;

public final class ResultContinuation2 extends dg1 {

    public Object result;

    public int label;
    public final SuspendHandler owner;

    public ResultContinuation2(SuspendHandler owner0, ag1 continuation) {
        super(continuation);
        this.owner = owner0;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.handle(null, null, null, this);
    }
}
