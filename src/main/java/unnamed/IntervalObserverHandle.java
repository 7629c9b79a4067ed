/*
 * Disposable tied to one IntervalOwner and IntervalRegistry. Construction registers a new Interval
 * with the registry's current bounds and, if the owner has a parent, obtains the parent's handle
 * as a delegate. dispose undoes both steps in turn and then releases the owner's current state.
 */
package unnamed;

public final class IntervalObserverHandle implements Disposable {
    public final IntervalOwner owner;
    public final IntervalRegistry registry;
    public final Disposable delegate;
    public final Interval interval;

    public IntervalObserverHandle(IntervalOwner owner, IntervalRegistry registry) {
        this.owner = owner;
        this.registry = registry;
        Parent parent = owner.parent;
        // The parent must be an IntervalOwner, or this cast throws; a null parent leaves the
        // delegate null.
        Disposable disposable = parent != null ? ((IntervalOwner) parent).createHandle() : null;
        this.delegate = disposable;
        // start and end are plain ints read once, so the Interval keeps these bounds even if the
        // registry's bounds change later.
        int start = registry.getStart();
        int end = registry.getEnd();
        Interval interval = new Interval(start, end);
        registry.intervals.add(interval);
        this.interval = interval;
    }

    @Override
    public final void dispose() {
        IntervalRegistry intervalRegistry = this.registry;
        // getClass() here only forces a NullPointerException if the registry is null.
        intervalRegistry.getClass();
        Interval interval = this.interval;
        Intrinsics.checkNotNullParameter("interval", interval);
        intervalRegistry.intervals.remove(interval);
        Disposable disposable = this.delegate;
        if (disposable != null) {
            disposable.dispose();
        }

        // The state is read at dispose time, not at construction, so whatever value the flow holds
        // now is released.
        IntervalState intervalState = (IntervalState) this.owner.state.stateFlow.getValue();
        if (intervalState != null) {
            intervalState.release();
        }

    }
}
