package unnamed;

import android.content.Intent;

/** Stand-in (Play services measurement): what the measurement service lets its helper do to it. */
public interface ServiceCallbacks {
    /** Stops the service if {@code startId} is its latest start; true if it stopped. */
    boolean stopSelfResult(int startId);

    /** Releases the wake lock that the broadcast which started the service holds. */
    void completeWakefulIntent(Intent intent);
}
