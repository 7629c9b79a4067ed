/*
 * Two-argument suspend lambda bound to a SheetController: invoke builds a fresh copy through
 * create, with the second argument as its continuation, and runs it with Unit as the resume value.
 */
package unnamed;

import kotlin.Unit;

public final class CoroutineBody extends CoroutineBase implements TwoArgFunction {
    public Object input;
    public final SheetController controller;

    public CoroutineBody(SheetController controller, ResumeHandle continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        CoroutineBody body = new CoroutineBody(this.controller, continuation);
        body.input = obj;
        return body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before the body reads its input.
        ResultHelper.throwIfFailure(result);
        StringBuilderHelper.markUsed(this.input);
        try {
            throw null;
        } catch (Exception e) {
            StateHolder state = (StateHolder) this.controller.state;
            throw null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StringBuilderHelper.markUsed(obj);
        ((CoroutineBody) create(null, (ResumeHandle) obj2)).invokeSuspend(Unit.INSTANCE);
        throw null;
    }
}
