package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/** A repository of one login with its own coroutine scope; blur() closes it for good. */
public final class BleRepository implements CoroutineScope {
    private final CoroutineContext context = MainComponentImpl.newScope().getCoroutineContext();

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    public void blur() {
        JobKt.cancel(context, null);
    }
}
