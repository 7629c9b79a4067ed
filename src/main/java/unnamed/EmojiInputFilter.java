/*
 * Input filter that runs typed or set text through EmojiCompat once EmojiCompat has loaded. While
 * it is loading or still in its default state, the filter returns the text unchanged and registers
 * one lazily created init callback tied to the TextView. Any other load state, and layout-editor
 * previews, pass the text through untouched.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiInputFilter implements InputFilter {

    public final TextView textView;
    public EmojiInitCallback inputWatcher;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(
            CharSequence cs, final int start, final int end, Spanned spanned, int dStart, int dEnd) {
        if (textView.isInEditMode()) {
            return cs;
        }

        final int emojiLoadState = EmojiCompat.get().getLoadState();

        // State 1 processes the input right away; states 0 and 3 wait for an init callback.
        if (emojiLoadState != 0) {
            if (emojiLoadState == 1) {
                // Text that is the TextView's own whole content is left as it is.
                boolean shouldEmojify = !(dEnd == 0
                        && dStart == 0
                        && spanned.length() == 0
                        && cs == textView.getText());
                if (shouldEmojify && cs != null) {
                    if (start != 0 || end != cs.length()) {
                        // Only the inserted range is processed; e.g. start 2, end 5 keeps the
                        // three characters at indexes 2 to 4.
                        cs = cs.subSequence(start, end);
                    }
                    cs = EmojiCompat.get().process(cs, 0, cs.length());
                }
                return cs;
            }
            if (emojiLoadState != 3) {
                return cs;
            }
        }
        final EmojiCompat emojiRegistry = EmojiCompat.get();
        if (inputWatcher == null) {
            // The callback is created once and then reused on every later call.
            inputWatcher = new EmojiInitCallback(textView, this);
        }
        emojiRegistry.registerInitCallback(
                inputWatcher);
        return cs;
    }
}
