package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument Kotlin function as the compiled code calls it ({@code x}); a library that takes a
 * {@link Function1} gets it through {@code invoke}.
 */
public interface oj3 extends Function1 {
    Object x(Object obj);

    @Override
    default Object invoke(Object obj) {
        return x(obj);
    }
}
