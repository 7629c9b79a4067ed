/*
 * Creates view transitions from a link, a view, a path and a progress value, and can be turned
 * off.
 */
package unnamed;

import android.view.View;

public interface ViewTransitionFactory {
    ViewTransition createTransition(TransitionLink link, View view, Canvas2 path, float progress);

    boolean isEnabled();
}
