package unnamed;

import androidx.compose.ui.layout.MeasureResult;

/** What MeasureScope.measure gives back: Compose's MeasureResult (size, alignment lines, placement). */
public interface PlacedResult extends MeasureResult {
}
