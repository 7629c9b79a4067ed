/*
 * Coroutine lambda that handles one Event: a UrlEvent passes its url to onUrl, an OtherEvent calls
 * onOther, and any other event is ignored. create copies both callbacks into a new instance that
 * holds the event, and invoke runs that instance at once, so each event gets its own state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubscriptionCollector extends CoroutineBase implements Function2 {
    public Object event;
    public final Callback onOther;
    public final Function1 onUrl;

    public SubscriptionCollector(Continuation continuation, Callback callback, Function1 function1) {
        super(2, continuation);
        this.onUrl = function1;
        this.onOther = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Function1 function1 = this.onUrl;
        SubscriptionCollector subscriptionCollector = new SubscriptionCollector(continuation, this.onOther, function1);
        subscriptionCollector.event = obj;
        return subscriptionCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any callback runs.
        ResultHelper.throwOnFailure(obj);
        Event event = (Event) this.event;
        if (event instanceof UrlEvent) {
            this.onUrl.invoke(((UrlEvent) event).url);
        } else if (event instanceof OtherEvent) {
            this.onOther.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs synchronously and returns Unit, since the handler never suspends.
        SubscriptionCollector subscriptionCollector = (SubscriptionCollector) create((Event) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        subscriptionCollector.invokeSuspend(unit);
        return unit;
    }
}
