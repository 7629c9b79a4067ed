package unnamed;

import com.google.android.gms.common.internal.Preconditions;

/** Argument checks: Play services' ones handed on to its Preconditions, and the arity check of reflective calls. */
public final class CharUtils {
    private CharUtils() {
    }

    public static String checkNotEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static Object checkNotNull(Object value) {
        return Preconditions.checkNotNull(value);
    }

    /** A reflective call gets exactly as many arguments as its caller takes. */
    public static void checkArguments(Caller caller, Object[] args) {
        if (args.length != caller.getArity()) {
            throw new IllegalArgumentException("Callable expects " + caller.getArity() + " arguments, but " + args.length + " were provided.");
        }
    }
}
