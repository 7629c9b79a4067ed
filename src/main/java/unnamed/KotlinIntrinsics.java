/*
 * Static null and equality checks. Each parameter check hands on to checkNotNullParameter and each
 * expression check to checkNotNullExpressionValue. Both throw NullPointerException with a message
 * naming the parameter or expression.
 */
package unnamed;

/**
 * The null and equality checks that Kotlin's compiler puts into code, as the decompiled Java calls them:
 * the name of the parameter or expression first, then the value.
 */
public final class KotlinIntrinsics {
    /**
     * Only static methods; no instances.
     */
    private KotlinIntrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Null equals only null; otherwise first.equals decides, so areEqual("a", null) is false.
        return first == null ? second == null : first.equals(second);
    }

    public static void checkNotNullParameter(String name, Object value) {
        if (value == null) {
            // For example, name "order" gives "Parameter specified as non-null is null: order".
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * This and the four methods below it behave exactly like checkNotNullParameter, with the same
     * message.
     */
    public static void checkParameterNotNull(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void checkParameter(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void requireParameter(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void checkParameterIsNotNull(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void H(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        if (value == null) {
            // For example, expression "view.context" gives "view.context must not be null".
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * This and the next two behave exactly like checkNotNullExpressionValue.
     */
    public static void checkValueNotNull(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkExpressionValueIsNotNull(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            // The exception has no message.
            throw new NullPointerException();
        }
    }

    /**
     * Always throws and never returns.
     */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
