/*
 * Coroutine body that publishes a Result into a view-model state. invoke wraps the incoming value
 * in a new Result, and create stores it in a fresh instance. invokeSuspend then runs at once and
 * sets that Result on the holder's state.
 */
package unnamed;

public final class StateUpdateCoroutine extends CoroutineBase implements Function2 {
        public Object result;
        public final ResultStateHolder viewModelState;

        public StateUpdateCoroutine(ResultStateHolder stateHolder, Continuation completion) {
            super(2, completion);
            this.viewModelState = stateHolder;
        }

        @Override
        public final Continuation create(Object value, Continuation continuation) {
            StateUpdateCoroutine stateUpdateCoroutine = new StateUpdateCoroutine(viewModelState, continuation);
            stateUpdateCoroutine.result = value;
            return stateUpdateCoroutine;
        }

        @Override
        public final Object invokeSuspend(Object outcome) {
            // A failed resume value is rethrown before the state is touched.
            ResultHelper.throwOnFailure(outcome);
            // The value is unwrapped and rewrapped, so the state receives a new Result object
            // holding the same value.
            Object value = ((Result) result).value;
            viewModelState.state.setValue(new Result(value));
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object value, Object completionArg) {
            Object resultValue = ((Result) value).value;
            Continuation continuation = (Continuation) completionArg;
            StateUpdateCoroutine stateUpdateCoroutine =
                    (StateUpdateCoroutine) create(new Result(resultValue), continuation);
            Unit unit = Unit.INSTANCE;
            stateUpdateCoroutine.invokeSuspend(unit);
            return unit;
        }
    }
