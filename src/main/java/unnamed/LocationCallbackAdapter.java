/*
 * Location callback with two modes chosen by the constructor. Kind 0 completes a TaskSource from a
 * single location result. Kind 1 hands each result to a LocationHolder by launching a
 * LocationUpdateJob in the holder's coroutine scope. The callback field holds the target, which
 * each method casts according to kind.
 */
package unnamed;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class LocationCallbackAdapter extends LocationCallback {
    public final int kind;
    public final Object callback;

    public LocationCallbackAdapter(LocationHolder locationHolder) {
        this.kind = 1;
        this.callback = locationHolder;
    }

    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) {
        int i = this.kind;
        // Only the holder mode replaces the default availability handling; the task mode defers to
        // the superclass.
        if (i != 1) {
            super.onLocationAvailability(locationAvailability);
        } else {
            InputAssistantFactory.checkNotNullParameter("p0", locationAvailability);
        }
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        int i = this.kind;
        Object obj = this.callback;
        switch (i) {
            case 0:
                List list = locationResult.getLocations();
                // An empty location list fails the task with an exception instead of completing it
                // with an empty batch.
                if (!list.isEmpty()) {
                    TaskSource taskSource = (TaskSource) obj;
                    taskSource.setResult(LocationBatch.from(list));
                    return;
                }
                ((TaskSource) obj).setException(new Exception("Unavailable location"));
                return;
            // Any kind other than 0 is treated as the holder mode.
            default:
                InputAssistantFactory.checkNotNullParameter("p0", locationResult);
                LocationHolder locationHolder = (LocationHolder) obj;
                ComposeAndJsonHelpers.launch$default(locationHolder.scope, null, null, new LocationUpdateJob(locationHolder, locationResult, null), 3);
                return;
        }
    }

    public LocationCallbackAdapter(TaskSource taskSource) {
        this.kind = 0;
        this.callback = taskSource;
    }
}
