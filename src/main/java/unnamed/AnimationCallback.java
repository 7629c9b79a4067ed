/*
 * One animation listener class serves four targets, chosen by type: 0 a ShowActionModeTask, 1 an
 * ActionModeHost, 2 a HideActionModeTask, and any other value an AnimatedLayerView. onStart shows
 * the action mode view for types 0 and 1. onEnd finishes the transition by setting the final alpha
 * or visibility, detaching this listener from the host's fadeAnimation and clearing that field.
 * The target is cast on every call, so type and target must match at construction or the cast
 * fails.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class AnimationCallback extends AnimationListenerBase {
    /**
     * Selects the branch in both callbacks; values other than 0, 1 and 2 all reach the default
     * branch in onEnd and do nothing in onStart.
     */
    public final int type;
    public final Object target;

    public AnimationCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onEnd() {
        switch (this.type) {
            case 0:
                {
                    ShowActionModeTask shower = (ShowActionModeTask) this.target;
                    shower.host.actionModeView.setAlpha(1.0f);
                    ActionModeHost host = shower.host;
                    // fadeAnimation is dereferenced before it is cleared, so it must still be set
                    // when onEnd runs; the same holds in cases 1 and 2.
                    host.fadeAnimation.setListener(null);
                    host.fadeAnimation = null;
                    return;
                }
            case 1:
                {
                    ActionModeHost host = (ActionModeHost) this.target;
                    host.actionModeView.setAlpha(1.0f);
                    host.fadeAnimation.setListener(null);
                    host.fadeAnimation = null;
                    return;
                }
            case 2:
                {
                    HideActionModeTask hider = (HideActionModeTask) this.target;
                    // 8 is View.GONE, so the view gives up its layout space. The popup is then
                    // dismissed, or, when there is no popup and the view has a parent view, that
                    // parent is asked to reapply insets.
                    hider.host.actionModeView.setVisibility(8);
                    ActionModeHost host = hider.host;
                    PopupWindow popupWindow = host.actionModePopup;
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    } else if (host.actionModeView.getParent() instanceof View) {
                        View parent = (View) host.actionModeView.getParent();
                        WeakHashMap viewMap = ViewSupport.viewMap;
                        InsetsSupport.requestInsets(parent);
                    }
                    host.actionModeView.reset();
                    host.fadeAnimation.setListener(null);
                    host.fadeAnimation = null;
                    ViewGroup group = host.rootGroup;
                    WeakHashMap viewMap = ViewSupport.viewMap;
                    InsetsSupport.requestInsets(group);
                    return;
                }
            default:
                {
                    AnimatedLayerView view = (AnimatedLayerView) this.target;
                    // 0 is View.LAYER_TYPE_NONE and 4 is View.INVISIBLE: the layer is dropped and
                    // the view hidden before onHidden is called last.
                    view.setLayerType(0, null);
                    view.setVisibility(4);
                    view.onHidden();
                    return;
                }
        }
    }

    @Override
    public final void onStart() {
        switch (this.type) {
            case 0:
                ((ShowActionModeTask) this.target).host.actionModeView.setVisibility(0);
                return;
            case 1:
                {
                    ActionModeHost host = (ActionModeHost) this.target;
                    host.actionModeView.setVisibility(0);
                    if (host.actionModeView.getParent() instanceof View) {
                        View parent = (View) host.actionModeView.getParent();
                        WeakHashMap viewMap = ViewSupport.viewMap;
                        InsetsSupport.requestInsets(parent);
                    }
                    return;
                }
            default:
                return;
        }
    }
}
