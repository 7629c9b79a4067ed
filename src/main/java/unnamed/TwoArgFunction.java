package unnamed;

import kotlin.jvm.functions.Function2;

/** A compiled two-argument lambda: Kotlin's Function2, called with {@code invoke(a, b)}. */
public interface TwoArgFunction extends Function2 {
}
