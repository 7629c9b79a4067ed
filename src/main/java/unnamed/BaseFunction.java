package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** The device location: one fix on request, or updates that go to a flow while started. */
public interface BaseFunction {
    /** Suspends until one location fix comes and returns it. */
    Object requestLocation(Continuation continuation);

    void startUpdates();

    void stopUpdates();

    /** The last location of the updates, null until the first. */
    Flow getLocationFlow();
}
