package unnamed;

import androidx.lifecycle.MutableLiveData;

/** Observable values for Java callers. */
public final class StateFlows {
    private StateFlows() {
    }

    /** A value holder that starts at {@code initial}. */
    public static MutableLiveData create(Object initial) {
        return new MutableLiveData(initial);
    }
}
