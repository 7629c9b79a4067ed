/*
 * Re-runs a text view's text through EmojiCompat once the emoji data has loaded. The view and the
 * filter are held only by weak references, so this pending callback does not keep them alive.
 * onInitialized returns early if either is gone, if the view is detached, or if the filter is no
 * longer among the view's filters. Otherwise it sets the processed text only when processing
 * returned a new object, restoring the selection read from that result.
 */
package unnamed;

import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

/**
 * Waits for emoji data to load, then runs the text view's text through it again, keeping the
 * selection, if the filter is still on the view.
 */
public final class EmojiInitCallback extends EmojiCompat.InitCallback {
    public final WeakReference textViewRef;
    public final WeakReference filterRef;

    public EmojiInitCallback(TextView textView, EmojiInputFilter filter) {
        this.textViewRef = new WeakReference(textView);
        this.filterRef = new WeakReference(filter);
    }

    @Override
    public void onInitialized() {
        TextView textView = (TextView) textViewRef.get();
        Object filter = filterRef.get();
        if (textView == null || filter == null || !textView.isAttachedToWindow()) {
            return;
        }
        boolean registered = false;
        // The filter is matched by identity, and every filter is checked.
        for (Object each : textView.getFilters()) {
            registered |= each == filter;
        }
        if (!registered) {
            return;
        }
        CharSequence text = textView.getText();
        CharSequence result = EmojiCompat.get().process(text);
        // Getting the same object back means nothing was replaced, so the view is left untouched.
        if (result == text) {
            return;
        }
        // The bounds are read from the processed text before setText. Each is -1 when there is no
        // selection, and then restoring is skipped.
        int start = Selection.getSelectionStart(result);
        int end = Selection.getSelectionEnd(result);
        textView.setText(result);
        if (result instanceof Spannable && start >= 0 && end >= 0) {
            Selection.setSelection((Spannable) result, start, end);
        }
    }
}
