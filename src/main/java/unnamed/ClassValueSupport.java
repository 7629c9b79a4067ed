/*
 * Checks once, when the class initializes, whether java.lang.ClassValue can be loaded, mapping a
 * loaded class to TRUE and any thrown error to a failure result that falls back to FALSE.
 */
package unnamed;

import kotlin.Result.Failure;

public abstract class ClassValueSupport {

    public static final int ZERO = 0;
    static{
        Object firstTryResult;
        try {
            Class<?> clazz = Class.forName("java.lang.ClassValue");
            firstTryResult = (clazz);
        }catch (Throwable t) {
            firstTryResult = ResultHelper.failure(t);
        }
        if (!(firstTryResult instanceof Failure)){
            Class<?> loaded = (Class<?>)firstTryResult;
            firstTryResult = Boolean.TRUE;
        }
        Boolean fallback = Boolean.FALSE;
        ((Boolean)(firstTryResult instanceof Failure ? fallback : firstTryResult)).booleanValue();
    }
}
