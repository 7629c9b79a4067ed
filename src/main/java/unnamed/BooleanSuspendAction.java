/*
 * A coroutine block that takes a boolean and applies it to the held BooleanStateHolder through
 * update. u builds a fresh instance for each call, stores the boolean in it and runs its body at
 * once with Unit. create does the same setup without running it.
 */
package unnamed;

import kotlin.Unit;

public final class BooleanSuspendAction extends CoroutineBase implements rj3, ag1 {
    public boolean value;
    public final BooleanStateHolder target;

    public BooleanSuspendAction(ag1 continuation, BooleanStateHolder holder) {
        // The arity of 2 matches the two inputs: the boolean and the continuation.
        super(2, continuation);
        this.target = holder;
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ag1 continuation = (ag1) obj2;
        BooleanStateHolder holder = this.target;
        BooleanSuspendAction booleanSuspendAction = new BooleanSuspendAction(continuation, holder);
        booleanSuspendAction.value = booleanValue;
        Unit unit = Unit.INSTANCE;
        booleanSuspendAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed result is a failure, it is rethrown before the state is touched.
        ResultHelper.throwOnFailure(obj);
        BooleanStateHolder.update(this.target, this.value);
        return Unit.INSTANCE;
    }

    public final ag1 create(Object obj, ag1 continuation) {
        BooleanSuspendAction booleanSuspendAction = new BooleanSuspendAction(continuation, this.target);
        booleanSuspendAction.value = (Boolean) obj;
        return booleanSuspendAction;
    }
}
