/*
 * Accessibility delegate that fills node info the default way, then clears the node's parent, so
 * services see this view's node with no parent.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityDelegate extends AccessibilityDelegateCompat {
    public final Object delegate;

    public AccessibilityDelegate(Object obj) {
        this.delegate = obj;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.unwrap();
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        // Runs after super, so the default initialization cannot set the parent again.
        accessibilityNodeInfoCompat.setParent(null);
    }
}
