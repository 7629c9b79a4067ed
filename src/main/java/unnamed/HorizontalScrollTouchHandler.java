/*
 * The idle state, with id 0, of a horizontal over-scroll state machine held by the host decorator.
 * On each move it measures the gesture with MotionAttributes. If the wrapped HorizontalScrollView
 * can no longer scroll in the drag direction, it records where the drag started and hands control
 * to the host's over-scrolling state. Up and cancel events are not consumed here.
 */
package unnamed;

import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public final class HorizontalScrollTouchHandler implements OverScrollState {
    public final OverScrollDecorator host;
    public final MotionAttributes detector;

    public HorizontalScrollTouchHandler(OverScrollDecorator host) {
        this.host = host;
        ((HorizontalOverScrollDecorator) host).getClass();
        this.detector = new MotionAttributes();
    }

    @Override
    public boolean handleUpOrCancel() {
        // No over-scroll is active in this state, so there is nothing to release and the event is
        // left to the view.
        return false;
    }

    @Override
    public int getStateId() {
        return 0;
    }

    @Override
    public boolean handleMove(MotionEvent motionEvent) {
        OverScrollDecorator host = this.host;
        HorizontalScrollView scroller = host.viewAdapter.view;
        MotionAttributes motionAttributes = this.detector;
        // When init rejects the event, the move is left unhandled and the state does not change.
        if (!motionAttributes.init(scroller, motionEvent)) {
            return false;
        }
        HorizontalScrollViewAdapter wrapper = host.viewAdapter;
        // Switch to over-scrolling once the view cannot scroll further in the drag direction
        if (!wrapper.view.canScrollHorizontally(-1) && motionAttributes.dir || !wrapper.view.canScrollHorizontally(1) && !motionAttributes.dir) {
            int pointerId = motionEvent.getPointerId(0);
            StartAttributes dragState = host.startAttributes;
            // Pointer, offset and direction are copied into the host's shared start attributes so
            // the over-scrolling state starts from the point where the drag met the edge.
            dragState.pointerId = pointerId;
            dragState.absOffset = motionAttributes.absOffset;
            dragState.dir = motionAttributes.dir;
            OverScrollState previous = host.currentState;
            OverScrollingState newHandler = host.overScrollingState;
            // The current state is switched before the entry transition and before the move is
            // forwarded, so the new state handles this same event.
            host.currentState = newHandler;
            newHandler.handleEntryTransition(previous);
            newHandler.handleMove(motionEvent);
            return true;
        }
        return false;
    }

    @Override
    public void handleEntryTransition(OverScrollState prev) {
        StateListener listener = this.host.stateListener;
        prev.getStateId();
        listener.getClass();
    }
}
