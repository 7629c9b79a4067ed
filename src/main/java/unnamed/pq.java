package unnamed;

import android.content.Context;
import android.view.View;
import androidx.appcompat.widget.ListPopupWindow;

/** A spinner's drop-down popup (AppCompatSpinner's private DropdownPopup): {@code G0} is the spinner it hangs from. */
public class pq extends ListPopupWindow {
    public final View G0;

    public pq(Context context, View spinner) {
        super(context);
        this.G0 = spinner;
        setAnchorView(spinner);
    }
}
