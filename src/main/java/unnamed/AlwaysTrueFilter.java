/*
 * Accepts every FilterTarget: the argument is cast and null-checked, and the result is always
 * Boolean.TRUE, so one shared INSTANCE is enough.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AlwaysTrueFilter extends ComposeLambdaBase implements Function1 {
    public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter();

    public AlwaysTrueFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter("it", (FilterTarget) obj);
        return Boolean.TRUE;
    }
}
