package unnamed;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/** The Play services version this app is built against. */
public final class GmsVersion {
    private GmsVersion() {
    }

    public static final int VERSION_CODE = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
}
