package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityDelegate extends AccessibilityDelegateCompat {
    public final Object delegate;

    public AccessibilityDelegate(Object obj) {
        this.delegate = obj;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.unwrapped;
        this.wrapped.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        // The wrapped delegate fills the node first, and then its parent is cleared, so services
        // see no parent for this node.
        accessibilityNodeInfoCompat.setParent(null);
    }
}
