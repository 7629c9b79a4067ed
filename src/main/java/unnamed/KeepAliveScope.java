package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A coroutine scope of one login that also lists the work still running under it; while that list
 * holds anything, MainComponent keeps the login's graph alive.
 */
public final class KeepAliveScope implements CoroutineScope {
    private final CoroutineContext context = MainComponentImpl.newScope().getCoroutineContext();
    public final Entries content0 = new Entries();

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    /** The work still running. */
    public static final class Entries {
        private final MutableStateFlow<List<Object>> entries = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());

        public MutableStateFlow<List<Object>> parsers() {
            return entries;
        }
    }
}
