/*
 * Supplies a default for each behavior callback a coordinator layout may call on a child. The
 * touch, measure, dependency, fling and rectangle callbacks return false, and the void callbacks
 * do nothing apart from nested pre-scroll. Subclasses override only the callbacks they need. The
 * int passed to the constructor is not stored.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
    public CoordinatorBehavior(int i) {
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        return false;
    }

    public boolean onTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        return false;
    }

    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View view, int i) {
        return false;
    }

    public void setLayoutParams(CoordinatorLayout.LayoutParams params) {
    }

    public boolean onMeasureChild(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3) {
        return false;
    }

    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, View view, View view2, float f, float f2) {
        return false;
    }

    public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, View view, View view2, int i, int i2, int[] iArr, int i3) {
    }

    /**
     * Adds the incoming values into the array rather than leaving it alone: i2 goes into iArr[0]
     * and i3 into iArr[1], so iArr needs at least two entries. For example, {0, 0} with i2 = 5 and
     * i3 = -3 becomes {5, -3}, and a second call with the same values gives {10, -6}.
     */
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3, int[] iArr) {
        iArr[0] = iArr[0] + i2;
        iArr[1] = iArr[1] + i3;
    }

    public boolean onRequestChildRectangleOnScreen(View view, Rect rect) {
        return false;
    }

    public boolean onRequestRectOnScreen(CoordinatorLayout coordinatorLayout, View view, Rect rect, boolean z) {
        return false;
    }

    public void onRestoreChildState(View view, Parcelable parcelable) {
    }

    /**
     * Returns the shared empty state instead of null, so callers of this default always get a
     * non-null Parcelable.
     */
    public Parcelable onSaveChildState(View view) {
        return View.BaseSavedState.EMPTY_STATE;
    }

    public boolean onStartNestedScrollAxes(CoordinatorLayout coordinatorLayout, View view, View view2, View view3, int i, int i2) {
        return false;
    }

    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View view, View view2, int i) {
    }

    public boolean isChildDependent(View view, View view2) {
        return false;
    }

    public boolean onDependentViewChanged(CoordinatorLayout coordinatorLayout, View view, View view2) {
        return false;
    }

    public void onDependentViewRemoved(CoordinatorLayout coordinatorLayout, View view) {
    }

    public void onDetachedFromLayoutParams() {
    }
}
