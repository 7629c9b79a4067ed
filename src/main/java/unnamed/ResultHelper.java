package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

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

    /** Hands [block] (a suspend (DatabaseScope) -> Unit) to [collector], which runs it on its database. */
    @SuppressWarnings("unchecked")
    public static void collect(UploadCollector collector, Function2 block) {
        collector.collect(block);
    }
}
