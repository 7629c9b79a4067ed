package unnamed;

import com.google.android.gms.common.internal.Preconditions;

/** Argument checks of Play services' code, handed on to its Preconditions. */
public final class CharUtils {
    private CharUtils() {
    }

    public static String checkNotEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static Object checkNotNull(Object value) {
        return Preconditions.checkNotNull(value);
    }
}
