package unnamed;

import android.view.View;
import android.widget.EditText;

/**
 * A text field with a clear button: the button's click ({@link ActionClickListener} kind 0) empties
 * {@link #editText}, then {@link #reset()} hides the button until the field holds text again.
 */
public class EditTextHolder {
    public EditText editText;
    public View clearButton;

    public EditTextHolder(EditText editText, View clearButton) {
        this.editText = editText;
        this.clearButton = clearButton;
    }

    /** Shows the clear button only while the field holds text. */
    public void reset() {
        if (clearButton != null) {
            boolean hasText = editText != null && editText.length() > 0;
            clearButton.setVisibility(hasText ? View.VISIBLE : View.GONE);
        }
    }
}
