/*
 * Continuation for a suspending Body.run call. It keeps the resumed value and the state label, and
 * on resume it re-enters run with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BodyRunContinuation extends ContinuationImpl {

    public int label;
    public Body delegate;
    public Object result;
    public final Body owner;

    public BodyRunContinuation(Body generator, Continuation overlayFlow) {
        super(overlayFlow);
        this.owner = generator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call to run as a resumption rather than a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
