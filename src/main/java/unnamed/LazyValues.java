package unnamed;

import kotlin.LazyKt;

/** Makes the values of a {@link LazyHolder}: a value already computed, as a Kotlin Lazy. */
public final class LazyValues {
    private LazyValues() {
    }

    public static Object createValue(Object value) {
        return LazyKt.lazyOf(value);
    }
}
