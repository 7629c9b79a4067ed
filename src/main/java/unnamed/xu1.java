package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Obfuscated kotlinx.coroutines helpers. */
public final class xu1 {
    private xu1() {
    }

    /** CoroutineScope.cancel(cause): cancels the scope's job and every coroutine under it. */
    public static void y(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
