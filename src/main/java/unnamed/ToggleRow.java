package unnamed;

import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * A row that is switched by a tap ({@link ActionClickListener} kind 3): a check box, or, while the check
 * box is hidden, a radio-like {@link #toggleBox} that a tap only turns on.
 */
public class ToggleRow {
    public final CheckBox checkBox;
    public final CompoundButton toggleBox;

    public ToggleRow(CheckBox checkBox, CompoundButton toggleBox) {
        this.checkBox = checkBox;
        this.toggleBox = toggleBox;
    }
}
