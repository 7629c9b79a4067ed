/*
 * Coroutine body that receives one operation event and routes it to callbacks. A success runs
 * onSuccess, a failure passes its message to onError, and any other event is ignored. invoke
 * builds a fresh instance through create, stores the event there, then runs its body at once with
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EventCollectorCoroutine extends CoroutineBase implements Function2 {
        public Object event;
        public final Callback onSuccess;
        public final Function1 onError;

        public EventCollectorCoroutine(Continuation completion, Callback onSuccess, Function1 onError) {
            super(2, completion);
            this.onSuccess = onSuccess;
            this.onError = onError;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            // A new instance is made for each event so the stored event is not shared between
            // calls; both callbacks are carried over.
            EventCollectorCoroutine eventCollectorCoroutine = new EventCollectorCoroutine(completion, onSuccess, onError);
            eventCollectorCoroutine.event = value;
            return eventCollectorCoroutine;
        }

        @Override
        public final Object invokeSuspend(Object outcome) {
            // A failure in the resume value is rethrown before the event is examined.
            ResultHelper.throwOnFailure(outcome);
            OperationEvent current = (OperationEvent) event;
            if (current instanceof OperationSucceeded) {
                onSuccess.invoke();
            } else if (current instanceof OperationFailed) {
                String error = ((OperationFailed) current).message;
                onError.invoke(error);
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object value, Object completion) {
            EventCollectorCoroutine eventCollectorCoroutine =
                    (EventCollectorCoroutine) create((OperationEvent) value, (Continuation) completion);
            Unit unit = Unit.INSTANCE;
            eventCollectorCoroutine.invokeSuspend(unit);
            return unit;
        }
    }
