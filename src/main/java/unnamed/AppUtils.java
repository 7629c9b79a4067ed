package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Flow helpers for Java callers, handing on to kotlinx.coroutines.flow. */
public final class AppUtils {
    private AppUtils() {
    }

    /** Collects {@code flow} in {@code scope}. */
    public static JobHandle launchIn(Flow flow, CoroutineScope scope) {
        return new JobHandle(FlowKt.launchIn(flow, scope));
    }

    /** Runs the suspending {@code action} on each value before passing it on. */
    public static Flow onEachValue(Function2 action, Flow flow) {
        return FlowKt.onEach(flow, action);
    }

    /** Drops values equal to the one before. */
    public static Flow distinctValues(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }
}
