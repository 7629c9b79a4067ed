/*
 * Walks a view tree to reach views that have unhandled-key listeners. findUnhandledTarget visits
 * only views that are keys in handlers, searches a ViewGroup's children first and then calls
 * dispatchUnhandledKey on the view itself.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

import telsanix.sevtaxi.pm.R;

public final class ViewKeyEventRouter {

    public static final ArrayList listeners = new ArrayList<>();

    /**
     * While handlers is null, findUnhandledTarget returns null without visiting anything. As a
     * WeakHashMap, it does not keep its view keys alive.
     */
    public WeakHashMap handlers = null;
    public SparseArray viewTags = null;
    public WeakReference parentRef = null;

    public static void dispatchUnhandledKey(View view) {
        ArrayList unhandledListeners = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);

        if (unhandledListeners != null) {
            // A null or empty list under tag_unhandled_key_listeners does nothing. Otherwise only
            // the list's last element is passed to a2.A.
            int last = unhandledListeners.size() - 1;
            if (last >= 0) {
                a2.A(unhandledListeners.get(last));
                throw null;
            }
        }
    }

    public final View findUnhandledTarget(View root) {
        WeakHashMap handlers = this.handlers;
        if (handlers != null && handlers.containsKey(root)) {
            if (root instanceof ViewGroup) {
                ViewGroup groupRoot = (ViewGroup) root;
                // Children are visited from the highest index down to 0. The first non-null result
                // ends the walk before the view's own dispatch.
                int childCount = groupRoot.getChildCount() - 1;

                while (childCount >= 0) {
                    View result = this.findUnhandledTarget(groupRoot.getChildAt(childCount));
                    if (result != null) {
                        return result;
                    }
                    childCount -= 1;
                }
            }

            ViewKeyEventRouter.dispatchUnhandledKey(root);
        }
        return null;
    }
}
