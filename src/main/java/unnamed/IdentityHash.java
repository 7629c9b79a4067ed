package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Identity helpers of the compiled code: the identity hash of an object in hex, as {@code toString} prints it. */
public final class IdentityHash {
    private IdentityHash() {
    }

    public static String hexOf(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    /** A coroutine scope of {@code context}. */
    public static CoroutineScope getCoroutineScopeFromAny(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
