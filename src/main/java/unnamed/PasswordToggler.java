package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.widget.Checkable;
import android.widget.EditText;

/**
 * A password field's show/hide button: its click ({@link ActionClickListener} kind 2) masks or unmasks
 * {@link #textView}, then {@link #reset()} sets the button checked while the text shows.
 */
public class PasswordToggler {
    public EditText textView;
    public Checkable button;

    public PasswordToggler(EditText textView, Checkable button) {
        this.textView = textView;
        this.button = button;
    }

    public void reset() {
        if (button != null && textView != null) {
            button.setChecked(!(textView.getTransformationMethod() instanceof PasswordTransformationMethod));
        }
    }
}
