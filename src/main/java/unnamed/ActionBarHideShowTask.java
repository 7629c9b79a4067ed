/*
 * Runnable that calls h() on an ActionBarOverlayLayout, then animates its r view to a vertical
 * offset chosen by mode and stores the started animator in y0 with z0 as listener. Mode 0 moves
 * the view to translationY 0; any other mode moves it up by its full height, e.g. to -56 for a
 * 56-pixel-tall view.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarHideShowTask implements Runnable {

    public final int mode;
    public final ActionBarOverlayLayout layout;

    public ActionBarHideShowTask(ActionBarOverlayLayout actionBarOverlayLayout, int i) {
        this.mode = i;
        this.layout = actionBarOverlayLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        ActionBarOverlayLayout actionBarOverlayLayout = this.layout;
        switch (i) {
            case 0:
                actionBarOverlayLayout.h();
                actionBarOverlayLayout.y0 = actionBarOverlayLayout.r.animate().translationY(0.0f).setListener(actionBarOverlayLayout.z0);
                break;
            default:
                actionBarOverlayLayout.h();
                actionBarOverlayLayout.y0 = actionBarOverlayLayout.r.animate().translationY(-actionBarOverlayLayout.r.getHeight()).setListener(actionBarOverlayLayout.z0);
                break;
        }
    }
}
