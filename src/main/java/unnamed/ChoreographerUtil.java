/*
 * Posts the runnable, wrapped as a frame callback, to the calling thread's Choreographer.
 */
package unnamed;

import android.view.Choreographer;

public abstract class ChoreographerUtil {
    public static void postFrame(Runnable runnable) {
        Choreographer.getInstance().postFrameCallback(new RunnableFrameCallback(runnable));
    }
}
