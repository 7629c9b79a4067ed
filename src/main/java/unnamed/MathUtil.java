package unnamed;

import androidx.compose.ui.geometry.OffsetKt;

/** Base of the stateless math helpers ({@link DefaultTypeface}); its members come with their callers. */
public class MathUtil {
    /** The point (x, y) packed in a Long, as Compose's Offset packs it. */
    public static long packPoint(float x, float y) {
        return OffsetKt.Offset(x, y);
    }
}
