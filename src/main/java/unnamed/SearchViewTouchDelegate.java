/*
 * Sends touches that land in a given bounds rectangle to a SearchView's text field, even where
 * that area is larger than the field's drawn area. A down inside the bounds starts a press. Moves
 * and ups are forwarded only while pressed, and a cancel is forwarded and ends the press.
 * Forwarded events are moved into the field's own coordinates before dispatch.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.SearchView;

public final class SearchViewTouchDelegate extends TouchDelegate {
    public final Rect expandedHitRect;
    public final Rect hitRect;
    public final Rect visibleRect;
    public final View view;

    public final int touchSlop;
    public boolean pressed;

    public SearchViewTouchDelegate(Rect bounds, Rect actualBounds, SearchView.SearchAutoComplete searchAutoComplete) {
        super(bounds, searchAutoComplete);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(searchAutoComplete.getContext());
        touchSlop = viewConfiguration.getScaledTouchSlop();
        Rect hit = new Rect();
        hitRect = hit;
        Rect expanded = new Rect();
        expandedHitRect = expanded;
        Rect visible = new Rect();
        visibleRect = visible;
        hit.set(bounds);
        expanded.set(bounds);
        // A negative inset grows the rect by touchSlop on every side. Bounds (0,0,100,40) with a
        // slop of 8 become (-8,-8,108,48), so small finger drift still counts as a hit.
        expanded.inset(-touchSlop, -touchSlop);
        visible.set(actualBounds);
        view = searchAutoComplete;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        boolean hit = true;
        boolean sendToDelegate = true;
        boolean handled = false;
        switch (motionEvent.getAction()) {
            // Action codes follow MotionEvent: 0 is down, 1 up, 2 move and 3 cancel.
            case 0:
                if (hitRect.contains(x, y)) {
                    pressed = true;
                } else {
                    sendToDelegate = false;
                }
                break;
            case 1:
            case 2:
                sendToDelegate = pressed;
                // Once the finger leaves the expanded rect, the event is still sent, but with
                // plain translated coordinates instead of being recentred.
                if (sendToDelegate && !expandedHitRect.contains(x, y)) {
                    hit = false;
                }
                break;
            case 3:
                sendToDelegate = pressed;
                pressed = false;
                break;
            default:
                sendToDelegate = false;
                break;
        }
        if (sendToDelegate) {
            if (hit && !visibleRect.contains(x, y)) {
                // A hit outside the drawn field is moved to the field's centre, so the field
                // receives it as an inside touch.
                motionEvent.setLocation(view.getWidth() / 2, view.getHeight() / 2);
            } else {
                // Otherwise the point is shifted by the visible rect's origin. With left 20 and
                // top 10, a touch at (50,30) reaches the field as (30,20).
                motionEvent.setLocation(x - visibleRect.left, y - visibleRect.top);
            }
            handled = view.dispatchTouchEvent(motionEvent);
        }
        return handled;
    }
}
