/*
 * Helpers that read layout settings from a TextView. createStaticLayout builds a StaticLayout of
 * width i from the view's line spacing multiplier, extra spacing and font padding, so its line
 * metrics follow the view's own settings.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

public abstract class TextViewLayouts {
    public static StaticLayout createStaticLayout(CharSequence charSequence, Layout.Alignment alignment, int i, TextView textView, TextPaint textPaint) {
        float lineSpacingMultiplier = textView.getLineSpacingMultiplier();
        float lineSpacingExtra = textView.getLineSpacingExtra();
        boolean includeFontPadding = textView.getIncludeFontPadding();
        return new StaticLayout(charSequence, textPaint, i, alignment, lineSpacingMultiplier, lineSpacingExtra, includeFontPadding);
    }

    public static int maxLines(TextView textView) {
        return textView.getMaxLines();
    }
}
