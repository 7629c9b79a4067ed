/*
 * Extends the shimmer library's ShimmerViewHelper for a view and its text paint, checks that view
 * is non-null, and exposes the superclass size-change hook as a public method.
 */
package unnamed;

import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.romainpiel.shimmer.ShimmerViewHelper;

public final class ShimmerTextHelper extends ShimmerViewHelper {

    public ShimmerTextHelper(View view, TextPaint paint, AttributeSet attrs) {
        super(view, paint, attrs);
        KotlinIntrinsics.checkNotNullParameter("view", view);
    }

    public final void handleSizeChanged() {
        super.onSizeChanged();
    }
}
