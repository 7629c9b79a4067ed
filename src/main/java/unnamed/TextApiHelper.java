/*
 * Static pass-through wrappers for newer TextView, PrecomputedText and ICU decimal format calls.
 */
package unnamed;

import android.icu.text.DecimalFormatSymbols;
import android.text.PrecomputedText;
import android.widget.TextView;

public abstract class TextApiHelper {
    public static CharSequence asCharSequence(PrecomputedText precomputedText) {
        // PrecomputedText already implements CharSequence, so the object is returned unchanged,
        // only typed differently.
        return precomputedText;
    }

    public static void setFirstBaselineToTopHeight(TextView textView,
            int firstBaselineToTopHeight) {
        textView.setFirstBaselineToTopHeight(firstBaselineToTopHeight);
    }

    public static String[] getDigitStrings(DecimalFormatSymbols dfs) {
        return dfs.getDigitStrings();
    }

    public static PrecomputedText.Params getTextMetricsParams(TextView textView) {
        // The params describe how this view lays out text, which is what text must be precomputed
        // with to match it.
        return textView.getTextMetricsParams();
    }
}
