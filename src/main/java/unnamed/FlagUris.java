package unnamed;

import android.net.Uri;

/** Stand-in (Play services measurement): where the measurement feature flags are read from. */
public final class FlagUris {
    private FlagUris() {
    }

    public static Uri contentUri() {
        return Uri.parse("content://com.google.android.gms.phenotype/com.google.android.gms.measurement");
    }
}
