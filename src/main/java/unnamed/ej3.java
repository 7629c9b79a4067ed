package unnamed;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 under its minified name: a no-argument function called with {@code invoke()}. */
public interface ej3 extends Function0 {
}
