package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument Kotlin function as the compiled code calls it ({@code u}); a library that takes a
 * {@link Function2} gets it through {@code invoke}.
 */
public interface rj3 extends Function2 {
    Object u(Object obj, Object obj2);

    @Override
    default Object invoke(Object obj, Object obj2) {
        return u(obj, obj2);
    }
}
