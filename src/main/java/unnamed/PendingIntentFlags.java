/*
 * Holds one flag value, nonzero only on SDK 31 and above, zero on older versions.
 */
package unnamed;

import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int INT_FLAG = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
