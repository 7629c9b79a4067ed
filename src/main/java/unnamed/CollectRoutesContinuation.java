/*
 * A coroutine body that starts a collection of the owner's speech events in the given scope. Each
 * event passes through a FlowActionLambda built from the stored flow and block. create copies the
 * owner, flow and block into a fresh instance and stores the scope it receives. invoke calls
 * create and then invokeSuspend, which launches the collection and returns Unit without waiting
 * for it to finish.
 */
package unnamed;

public final class CollectRoutesContinuation extends CoroutineBase implements Function2 {

    public Object scope;
    public final FlowOwner owner;
    public final Function2 flow;
    public final Function1 block;

    public CollectRoutesContinuation(FlowOwner flowOwner, Function2 function2, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.owner = flowOwner;
        this.flow = function2;
        this.block = function1;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Function2 flow = this.flow;
        Function1 block = this.block;
        CollectRoutesContinuation collectRoutesContinuation = new CollectRoutesContinuation(this.owner, flow, block, completion);
        // The scope is stored here and read back in invokeSuspend, so create must run before
        // invokeSuspend.
        collectRoutesContinuation.scope = value;
        return collectRoutesContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectRoutesContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = SuspendLambdaState.COROUTINE_SUSPENDED;
        // Rethrows the failure when the coroutine is resumed with a failed result, before any
        // events are wired up.
        ResultHelper.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        SpeechEventFlow value = this.owner.events;
        EventFlowAdapter adapter = new EventFlowAdapter(value);
        // launchIn starts the collection as a separate job in the scope and returns at once, so
        // this body finishes without suspending while events keep flowing.
        AppUtils.launchIn(AppUtils.onEach(new FlowActionLambda(this.flow, this.block, null), adapter), coroutineScope);
        return Unit.INSTANCE;
    }
}
