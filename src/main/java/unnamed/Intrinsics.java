package unnamed;

/**
 * The compiler's null and equality checks under the name the decompiled Java calls them by, name
 * first, then the value; each hands on to KotlinIntrinsics.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return KotlinIntrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        KotlinIntrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(String name, Object value) {
        KotlinIntrinsics.checkNotNullParameter(name, value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        KotlinIntrinsics.checkNotNullExpressionValue(expression, value);
    }
}
