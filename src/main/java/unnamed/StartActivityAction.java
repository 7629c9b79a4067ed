/*
 * A deferred action that starts the held Intent for a result from the given activity, using
 * request code 2, and does nothing when the intent is null.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class StartActivityAction extends DeferredAction {
    public final Intent intent;
    public final Activity launcher;

    public StartActivityAction(Intent intent, Activity launcher) {
        this.intent = intent;
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        Intent intent = this.intent;
        if (intent != null) {
            // The outcome comes back to the launcher's onActivityResult under request code 2.
            this.launcher.startActivityForResult(intent, 2);
        }
    }
}
