/*
 * Transition listener that lifts layout suppression on the given container when a transition
 * pauses, is cancelled or ends, and puts it back on resume. It detaches itself when the transition
 * ends.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

public final class TransitionVisibilityListener extends TransitionListenerAdapter {
    public boolean canceled = false;
    public final ViewGroup container;

    public TransitionVisibilityListener(ViewGroup viewGroup) {
        this.container = viewGroup;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // After a cancel the container was already released in onTransitionCancel, so end skips
        // that step; the listener is removed either way.
        if (!this.canceled) {
            ViewGroupUtils.suppressLayout(this.container, false);
        }
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        ViewGroupUtils.suppressLayout(this.container, false);
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        ViewGroupUtils.suppressLayout(this.container, true);
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        ViewGroupUtils.suppressLayout(this.container, false);
        this.canceled = true;
    }
}
