package unnamed;

import kotlin.Unit;

/** Kotlin's Unit under its minified name: {@code q2a.a} is Unit.INSTANCE. */
public final class q2a {
    public static final Unit a = Unit.INSTANCE;

    private q2a() {
    }
}
