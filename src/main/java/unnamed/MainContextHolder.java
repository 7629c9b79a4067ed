package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** The context of work that runs on the main thread for the whole life of the app. */
public final class MainContextHolder {
    private MainContextHolder() {
    }

    public static final CoroutineContext instance = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());
}
