package unnamed;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

public final class GoogleApiAvailabilityUtil {
    private GoogleApiAvailabilityUtil() {
    }

    /** 0 when Play services of at least {@code minApkVersion} are on the device, else the reason why not. */
    public static int isAvailable(Context context, int minApkVersion) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, minApkVersion);
    }
}
