/*
 * Coroutine body for a three-argument error handler. invoke takes the thrown error, makes a fresh
 * instance bound to the given continuation and runs it at once, which prints the stack trace and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class ErrorLoggingCoroutine extends CoroutineBase implements Function3 {
        public Throwable exception;

        public ErrorLoggingCoroutine(Continuation continuation) {
            super(3, continuation);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // A failed resume result is rethrown before the stored exception is printed.
            ResultHelper.throwOnFailure(result);
            exception.printStackTrace();
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object collector, Object error, Object completion) {
            Throwable exception = (Throwable) error;
            Continuation continuation = (Continuation) completion;

            ErrorLoggingCoroutine booScreen = new ErrorLoggingCoroutine(continuation);
            booScreen.exception = exception;
            Unit unit = Unit.INSTANCE;
            booScreen.invokeSuspend(unit);
            return unit;
        }
    }
