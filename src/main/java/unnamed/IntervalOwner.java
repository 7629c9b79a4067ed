package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Owns the beyond-bounds intervals of a lazy layout: each handle it gives registers the registry's
 * current span, and takes a handle from the parent owner too, if there is one.
 */
public final class IntervalOwner implements Parent {
    public final Parent parent;
    public final IntervalRegistry registry;
    public final Slot state = new Slot();

    public IntervalOwner(Parent parent, IntervalRegistry registry) {
        this.parent = parent;
        this.registry = registry;
    }

    public Disposable createHandle() {
        return new IntervalObserverHandle(this, registry);
    }

    /** The owner's current state (an {@link IntervalState}, or null). */
    public static final class Slot {
        public final MutableStateFlow<IntervalState> stateFlow = StateFlowKt.MutableStateFlow(null);
    }
}
