/*
 * Extends Canvas2 with a layout direction and a measure call returning PlacedResult.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface MeasureScope extends Canvas2 {
    PlacedResult measure(int i, int i2, Map map, Function1 function1);

    LayoutDirection getLayoutDirection();
}
