package unnamed;

import android.app.Activity;

/** Told when an activity is created. */
public interface ActivityCallbacks {
    void onActivityCreated(Activity activity);
}
