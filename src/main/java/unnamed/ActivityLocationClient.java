/*
 * Builds a GoogleApi client bound to an Activity with default settings, either without options
 * through LocationServices or with caller-supplied ClientOptions through ClientApi.API.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.location.LocationServices;

public final class ActivityLocationClient extends GoogleApi {
    public ActivityLocationClient(Activity activity) {
        super(activity, LocationServices.a, NoApiOptions.INSTANCE, ApiSettings.DEFAULT);
    }

    public ActivityLocationClient(Activity activity, ClientOptions options) {
        super(activity, ClientApi.API, options, ApiSettings.DEFAULT);
    }
}
