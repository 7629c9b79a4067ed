/*
 * Adjusts accessibility output for a DrawerLayout. Window-state-change events are reported as
 * handled without reaching the base class, and events carry the DrawerLayout class name. Node info
 * is either filled directly by the original delegate or rebuilt from a copy; in both cases it is
 * then stripped of focus. A child's events pass on only when DrawerLayout.H0 is true or
 * DrawerLayout.j accepts the child.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.WeakHashMap;

public final class DrawerAccessibilityDelegate extends AccessibilityDelegateBase {

    public final DrawerLayout drawerLayout;
    /**
     * Scratch rectangle, reused on every node-info call to carry screen bounds from the copy to
     * the node.
     */
    public final Rect tempRect = new Rect();

    public DrawerAccessibilityDelegate(DrawerLayout layout) {
        drawerLayout = layout;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        // 32 is AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
        if (accessibilityEvent.getEventType() == 32) {
            accessibilityEvent.getText();
            View visibleDrawer = drawerLayout.f();
            if (visibleDrawer != null) {
                int gravity = drawerLayout.h(visibleDrawer);
                drawerLayout.getClass();
                WeakHashMap views = ViewRegistry.VIEWS;
                Gravity.getAbsoluteGravity(gravity, ViewDirection.getLayoutDirection(drawerLayout));
                return true;
            }
            // Both paths return true, so any window-state-change event counts as handled and super
            // is never consulted.
            return true;
        }
        return super.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        accessibilityEvent.setClassName("androidx.drawerlayout.widget.DrawerLayout");
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        if (DrawerLayout.H0) {
            this.originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
        } else {
            // The original delegate fills a separate copy. Only the properties copied below reach
            // the real node, so anything else it set is dropped.
            AccessibilityNodeInfo copy = AccessibilityNodeInfo.obtain(nodeInfo.info);
            this.originalDelegate.onInitializeAccessibilityNodeInfo(view, copy);
            // Set to -1 just before setSource(view) binds the node to the view itself.
            nodeInfo.virtualSourceId = -1;
            nodeInfo.info.setSource(view);
            WeakHashMap views = ViewRegistry.VIEWS;
            ViewParent parent = ViewParents.getParentForAccessibility(view);
            // The parent is set only when the accessibility parent is itself a View.
            if (parent instanceof View) {
                View parentView = (View) parent;
                nodeInfo.virtualParentId = -1;
                nodeInfo.info.setParent(parentView);
            }
            Rect rect = tempRect;
            copy.getBoundsInScreen(rect);
            nodeInfo.info.setBoundsInScreen(rect);
            nodeInfo.info.setVisibleToUser(copy.isVisibleToUser());
            nodeInfo.info.setPackageName(copy.getPackageName());
            nodeInfo.setClassName(copy.getClassName());
            nodeInfo.setContentDescription(copy.getContentDescription());
            nodeInfo.info.setEnabled(copy.isEnabled());
            nodeInfo.info.setFocused(copy.isFocused());
            nodeInfo.info.setAccessibilityFocused(copy.isAccessibilityFocused());
            nodeInfo.info.setSelected(copy.isSelected());
            nodeInfo.addAction(copy.getActions());
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            // The copy's children are not carried over; only children for which DrawerLayout.j
            // returns true are added.
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                if (DrawerLayout.j(childAt)) {
                    nodeInfo.info.addChild(childAt);
                }
            }
        }
        // Runs on both branches: the node always reports the DrawerLayout class name, cannot take
        // or hold input focus, and loses the focus and clear-focus actions.
        nodeInfo.setClassName("androidx.drawerlayout.widget.DrawerLayout");
        nodeInfo.info.setFocusable(false);
        nodeInfo.info.setFocused(false);
        nodeInfo.info.removeAction((AccessibilityNodeInfo.AccessibilityAction) NodeActions.FOCUS.action);
        nodeInfo.info.removeAction((AccessibilityNodeInfo.AccessibilityAction) NodeActions.CLEAR_FOCUS.action);
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        // When H0 is false, events from children rejected by DrawerLayout.j are dropped by
        // returning false.
        if (!DrawerLayout.H0 && !DrawerLayout.j(view)) {
            return false;
        }
        return super.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }
}
