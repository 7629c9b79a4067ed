/*
 * Two-finger vertical drag detector for map pitch. Each analyzeMovement call measures how far the
 * midpoint of the first two pointers moved vertically between the previous and current events and
 * adds that to accumulatedDelta. While a gesture is in progress every nonzero step goes to the
 * listener's onPitch; before that, the gesture starts once the accumulated distance reaches
 * deltaThreshold and the map controller has tilt enabled. isSloppyGesture filters finger
 * placements by angle, resetState clears the sum, and gestureStopped tells the controller the
 * pitch ended and the camera is idle.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class PitchGestureHandler extends BaseGestureHandler {

    /**
     * Holds only gesture type 3, the one type this handler reports.
     */
    public static final HashSet HANDLED_TYPES;
    public float maxAngle;
    public float deltaThreshold;
    public float accumulatedDelta;

    static {
        HashSet hashSet = new HashSet();
        HANDLED_TYPES = hashSet;
        hashSet.add(3);
    }

    @Override
    public final boolean canExecute(int i) {
        // The argument is ignored: the check always uses type 3 and compares the absolute
        // accumulated movement with deltaThreshold, so movement in either direction counts.
        return Math.abs(this.accumulatedDelta) >= this.deltaThreshold && super.canExecute(3);
    }

    @Override
    public final boolean analyzeMovement() {
        MotionEvent firstCurrent = this.currentEvent;
        ArrayList pointerIds = this.pointerIds;
        float firstY = firstCurrent.getY(firstCurrent.findPointerIndex(((Integer) pointerIds.get(0)).intValue()));
        MotionEvent secondCurrent = this.currentEvent;
        float focusY = (secondCurrent.getY(secondCurrent.findPointerIndex(((Integer) pointerIds.get(1)).intValue())) + firstY) / 2.0f;
        MotionEvent firstPrevious = this.previousEvent;
        float previousFirstY = firstPrevious.getY(firstPrevious.findPointerIndex(((Integer) pointerIds.get(0)).intValue()));
        MotionEvent secondPrevious = this.previousEvent;
        // Delta is previous midpoint minus current, so an upward drag is positive: a midpoint
        // moving from y 500 to y 480 gives +20.
        float delta = (secondPrevious.getY(secondPrevious.findPointerIndex(((Integer) pointerIds.get(1)).intValue())) + previousFirstY) / 2.0f - focusY;
        this.accumulatedDelta += delta;
        if (this.inProgress && delta != 0.0f) {
            ((PitchListener) this.listener).onPitch(delta);
            return true;
        }
        if (canExecute(3)) {
            MapGestureController controller = ((com.mapbox.mapboxsdk.maps.MapPitchListener) (PitchListener) this.listener).controller;
            int started;
            if (!controller.settings.tiltEnabled) {
                started = 0;
            } else {
                if (controller.isAnimating()) {
                    // Running camera transitions are cancelled and the camera is marked not idle
                    // before the gesture is reported as started.
                    controller.transform.cancelTransitions();
                }
                ((CameraNotifier) controller.mapState.cameraNotifier).setIdle(false);
                Iterator iterator = controller.pitchListeners.iterator();
                if (iterator.hasNext()) {
                    Casts.cast(iterator.next());
                    throw null;
                }
                started = 1;
            }
            if (started != 0) {
                startGesture();
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isSloppyGesture() {
        boolean sloppy = super.isSloppyGesture();
        boolean z = true;
        if (!sloppy) {
            ArrayList ids;
            PointerDistance distance = (PointerDistance) this.pointerDistances.get(new PointerIdPair((Integer) (ids = this.pointerIds).get(0), (Integer) ids.get(1)));
            // Angle of the line joining the two pointers, folded into 0 to 180 degrees. For dx 100
            // and dy 10 it is about 5.7 degrees, which with maxAngle 20 makes the gesture not
            // sloppy, as does any angle within maxAngle of 180.
            double toDegrees = Math.toDegrees(Math.abs(Math.atan2(distance.dy, distance.dx)));
            double maxAngle = this.maxAngle;
            // only near-vertical finger movement counts as a pitch gesture
            if ((!(toDegrees <= maxAngle) && !(180.0 - toDegrees <= maxAngle) ? 0 : 1) != 0) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final void resetState() {
        // Clearing the sum means each new gesture must travel the full threshold again before it
        // can start.
        this.accumulatedDelta = 0.0f;
    }

    @Override
    public final void gestureStopped() {
        super.gestureStopped();
        MapGestureController controller = ((com.mapbox.mapboxsdk.maps.MapPitchListener) (PitchListener) this.listener).controller;
        controller.onPitchEnd();
        ((CameraNotifier) controller.mapState.cameraNotifier).setIdle(true);
        Iterator iterator = controller.pitchListeners.iterator();
        if (iterator.hasNext()) {
            Casts.cast(iterator.next());
            throw null;
        }
    }

    @Override
    public final HashSet getHandledTypes() {
        return HANDLED_TYPES;
    }

    protected PitchGestureHandler() {
        super(null, null);
    }
}
