package unnamed;

/** Null checks on parameters and on the results of platform calls; they hand on to KotlinIntrinsics. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameterNotNull(String name, Object value) {
        KotlinIntrinsics.checkNotNullParameter(name, value);
    }

    public static void checkNotNullParameter(String name, Object value) {
        checkParameterNotNull(name, value);
    }

    public static void checkResultNotNull(String expression, Object value) {
        KotlinIntrinsics.checkNotNullExpressionValue(expression, value);
    }
}
