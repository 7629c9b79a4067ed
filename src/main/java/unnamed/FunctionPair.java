package unnamed;

import androidx.compose.animation.core.TwoWayConverter;
import kotlin.jvm.functions.Function1;

/** A value type's two-way converter to and from its animation vector (animation-core's TwoWayConverter). */
public final class FunctionPair implements TwoWayConverter {
    public final oj3 from;
    public final oj3 to;

    public FunctionPair(oj3 from, oj3 to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public Function1 getConvertToVector() {
        return from;
    }

    @Override
    public Function1 getConvertFromVector() {
        return to;
    }
}
