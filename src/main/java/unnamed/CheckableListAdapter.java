package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The checkbox list's state that CheckedChangeListener reports to: onCheckedChange(position, checked),
 * and updating while a change is being dispatched.
 */
public class CheckableListAdapter {
    public final Function2 onCheckedChange;
    public boolean updating;

    public CheckableListAdapter(Function2 onCheckedChange) {
        this.onCheckedChange = onCheckedChange;
    }
}
