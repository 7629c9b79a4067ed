package unnamed;

import kotlin.ResultKt;

/** kotlin.Result helpers that Java code calls: wrap a failure, rethrow one. */
public final class ResultHelper {
    private ResultHelper() {
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
