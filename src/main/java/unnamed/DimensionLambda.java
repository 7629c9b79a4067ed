/*
 * Runs ChoiceSheet.gap again with the captured dimension and change flags when Compose calls it
 * with a Composer; the second argument is ignored and Unit is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class DimensionLambda extends LambdaBase implements TwoArgFunction {
    public final float dimension;
    public final int changed;

    public DimensionLambda(int changed, float dimension) {
        super(2);
        this.dimension = dimension;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets the lowest bit of the captured flags before passing them on.
        int flags = this.changed | 1;
        ChoiceSheet.gap(this.dimension, composer, flags);
        return Unit.INSTANCE;
    }
}
