/*
 * Static one-letter forwarders to KotlinIntrinsics: z returns areEqual of two objects, and H, G
 * and E pass their arguments to checkNotNullParameter, checkNotNullExpressionValue and
 * checkNotNull.
 */
package unnamed;

/** The short-named form of {@link KotlinIntrinsics} that other decompiled files call. */
public final class xn5 {
    private xn5() {
    }

    public static boolean z(Object first, Object second) {
        return KotlinIntrinsics.areEqual(first, second);
    }

    public static void H(String name, Object value) {
        KotlinIntrinsics.checkNotNullParameter(name, value);
    }

    public static void G(String expression, Object value) {
        KotlinIntrinsics.checkNotNullExpressionValue(expression, value);
    }

    public static void E(Object value) {
        KotlinIntrinsics.checkNotNull(value);
    }
}
