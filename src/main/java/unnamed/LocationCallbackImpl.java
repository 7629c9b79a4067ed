package unnamed;

import android.location.Location;


/** Resumes a location request with the first fix, which also becomes the tracker's state. */
public final class LocationCallbackImpl implements UpdateSettings {
    public final CancellableContinuation continuation;
    public final LocationTracker tracker;

    public LocationCallbackImpl(CancellableContinuation continuation, LocationTracker tracker) {
        this.continuation = continuation;
        this.tracker = tracker;
    }

    @Override
    public final void onLocationUpdated(Location location) {
        tracker.state.postValue(location);
        if (continuation.isActive()) {
            continuation.resumeWith(location);
        }
    }
}
