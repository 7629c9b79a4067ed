package unnamed;

import android.view.ViewGroup;

/**
 * View-group calls of the transition code (the library keeps its own copy private).
 */
public final class ViewGroupUtils {
    private ViewGroupUtils() {
    }

    /** Holds back (or lets through) the group's layout passes while a transition runs. */
    public static void suppressLayout(ViewGroup group, boolean suppress) {
        group.suppressLayout(suppress);
    }
}
