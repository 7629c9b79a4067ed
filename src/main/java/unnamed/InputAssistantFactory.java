package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Null checks and coroutine intrinsics that the compiled Java calls. */
public final class InputAssistantFactory {
    private InputAssistantFactory() {
    }

    public static void checkNotNullParameter(String name, Object value) {
        KotlinIntrinsics.checkNotNullParameter(name, value);
    }

    /** Kotlin's Intrinsics.areEqual: null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Kotlin's Intrinsics.checkNotNullExpressionValue: throws if a platform call gave null. */
    public static void checkNotNullExpressionValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** {@code continuation} dispatched through its context's interceptor. */
    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** Kotlin's Intrinsics.compare: negative, zero or positive as first is less, equal or greater. */
    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }
}
