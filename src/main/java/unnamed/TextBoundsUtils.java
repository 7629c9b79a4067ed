/*
 * Asks the Paint for the bounds of the text from start i up to end i2, writing them into rect,
 * after checking that paint, text and rect are non-null.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;

public abstract class TextBoundsUtils {
    public static final void measureTextBounds(Paint paint, CharSequence charSequence, int i, int i2, Rect rect) {
        KotlinIntrinsics.checkNotNullParameter("paint", paint);
        KotlinIntrinsics.checkNotNullParameter("text", charSequence);
        KotlinIntrinsics.checkNotNullParameter("rect", rect);
        paint.getTextBounds(charSequence, i, i2, rect);
    }
}
