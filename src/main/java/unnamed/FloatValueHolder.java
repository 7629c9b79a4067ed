/*
 * Bridges a mutable state that holds a FloatState. updateValue writes a new record into that
 * state, and collectValues hands a flow collection to the state's own flow with the collector
 * wrapped in a CollectValuesContinuation.
 */
package unnamed;

public final class FloatValueHolder implements ValueUpdater, ValueCollector {
    public final State stateRef;
    public FloatRecord lastValue = FloatRecords.EMPTY;

    public FloatValueHolder(MutableState stateRef) {
        this.stateRef = stateRef;
    }

    @Override
    public final void updateValue(float value) {
        FloatState state = (FloatState) stateRef.getValue();
        state.setValue(lastValue, state.createRecord(value), 1);
    }

    @Override
    public final Object collectValues(Flow flow, Function2 collector, Continuation continuation) {
        Object collected = ((FloatState) stateRef.getValue()).flow.collect(flow, new CollectValuesContinuation(this, collector, null), continuation);
        // Passing the suspension marker up lets the caller suspend; any other result means
        // collection finished, and Unit is returned.
        if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collected;
        }
        return Unit.INSTANCE;
    }
}
