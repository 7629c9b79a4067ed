package unnamed;

import android.os.Handler;

/** Runs callbacks through an Android {@link Handler}; {@link CallbackCanceller} removes a posted one (kotlinx-coroutines-android's handler dispatcher). */
public class CallbackScheduler {
    public final Handler handler;

    public CallbackScheduler(Handler handler) {
        this.handler = handler;
    }
}
