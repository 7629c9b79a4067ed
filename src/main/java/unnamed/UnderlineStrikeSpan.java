package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * Sets the underline and strike-through flags on the paint each time the draw state is updated. A
 * false value actively clears that effect rather than leaving it unchanged.
 */
public final class UnderlineStrikeSpan extends CharacterStyle {
    public final boolean underline;
    public final boolean strikeThru;

    public UnderlineStrikeSpan(boolean underline, boolean strikeThru) {
        super();
        this.underline = underline;
        this.strikeThru = strikeThru;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        KotlinIntrinsics.checkNotNullParameter("textPaint", textPaint);
        textPaint.setUnderlineText(this.underline);
        textPaint.setStrikeThruText(this.strikeThru);
    }
}
