/*
 * When the popup is dismissed, removes the stored global layout listener from the tree observer of
 * owner.G0.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public final pq owner;

    public PopupDismissListener(pq popup, xp0 listener) {
        this.owner = popup;
        this.layoutListener = listener;
    }

    @Override 
    public final void onDismiss() {
        pq popupWindow = this.owner;
        ViewTreeObserver viewTreeObserver = popupWindow.G0.getViewTreeObserver();
        // The observer is checked for null first, so dismissal does not throw when none is
        // returned.
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}
