/*
 * Turns map camera updates into move-start, move-end and scroll callbacks for one listener, and
 * can delay the end of a gesture on the main thread. isMoving and pendingRunnable track one
 * gesture. The first unfinished gesture update fires MoveStart. A finished one fires MoveEnd at
 * once or posts a task after debounceMillis, and a later unfinished update cancels that post.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.yandex.mapkit.map.CameraListener;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.CameraUpdateReason;
import com.yandex.mapkit.map.Map;
import kotlin.jvm.functions.Function1;

public final class CameraMoveListenerImpl implements CameraListener {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ListenerRunnable pendingRunnable;
    public boolean isMoving;
    public Function1 listener;
    public int debounceMillis;

    @Override
    public final void onCameraPositionChanged(Map map, CameraPosition position, CameraUpdateReason reason,
            boolean finished) {
        // Only gesture-driven updates change the moving state; other reasons go straight to the
        // Scroll callback.
        if (reason == CameraUpdateReason.GESTURES) {
            if (!finished) {
                ListenerRunnable pendingTask = pendingRunnable;
                if (pendingTask != null) {
                    // Movement resumed, so any pending delayed end is dropped and the gesture
                    // continues.
                    handler.removeCallbacks(pendingTask);
                }
                if (!isMoving) {
                    isMoving = true;
                    Function1 l = listener;
                    if (l != null) {
                        l.invoke(ScrollAction.MoveStart);
                    }
                }
            } else if (isMoving) {
                ListenerRunnable pendingTask = pendingRunnable;
                if (pendingTask != null) {
                    handler.removeCallbacks(pendingTask);
                }
                // A delay of zero or less ends the move at once; e.g. 300 posts the task 300 ms
                // later instead.
                int delay = debounceMillis;
                if (delay <= 0) {
                    isMoving = false;
                    Function1 l = listener;
                    if (l != null) {
                        l.invoke(ScrollAction.MoveEnd);
                    }
                } else {
                    ListenerRunnable task = new ListenerRunnable(22, this);
                    pendingRunnable = task;
                    handler.postDelayed(task, delay);
                }
            }
        }
        // Scroll is sent for every camera change, including the one that fired MoveStart or
        // MoveEnd.
        Function1 l = listener;
        if (l != null) {
            l.invoke(ScrollAction.Scroll);
        }
    }
}
