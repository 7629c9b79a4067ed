package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Kotlin's ContinuationImpl under its minified name: {@code q} is its invokeSuspend. */
public abstract class dg1 extends ContinuationImpl {
    public dg1(ag1 completion) {
        super(completion);
    }

    public abstract Object q(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return q(result);
    }
}
