/*
 * Hands a result to the caller's continuation whether it arrives before or after the caller
 * decides to suspend. The result field starts UNDECIDED. If resumeWith wins, the field takes the
 * delivered value. If getOrThrowResult wins, it takes COROUTINE_SUSPENDED, and later RESUMED once
 * the value is forwarded to the delegate. All transitions use compare-and-set on this shared
 * field, so the two calls may race on different threads.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements Continuation, CallerFrame {
    /**
     * Bound by name to the volatile result field; renaming the field or dropping volatile makes
     * newUpdater fail at class initialization.
     */
    public static final AtomicReferenceFieldUpdater<SafeContinuation, Object> resultUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final Continuation delegate;
    private volatile Object result;

    public SafeContinuation(Continuation continuation) {
        this(CoroutineSingletons.UNDECIDED, continuation);
    }

    public SafeContinuation(CoroutineSingletons initialResult, Continuation continuation) {
        this.delegate = continuation;
        this.result = initialResult;
    }

    public final Object getOrThrowResult() {
        boolean swapped;
        Object result = this.result;
        CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        if (result == undecided) {
            AtomicReferenceFieldUpdater<SafeContinuation, Object> updater = resultUpdater;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            while (true) {
                // Retries only while the field still holds UNDECIDED; if resumeWith stored
                // something else first, the loop stops and that value is re-read below.
                if (updater.compareAndSet(this, undecided, suspended)) {
                    swapped = true;
                    break;
                }
                if (updater.get(this) != undecided) {
                    swapped = false;
                    break;
                }
            }
            if (swapped) {
                // This call claimed the suspension, so the caller suspends and the value will
                // reach the delegate through resumeWith.
                return suspended;
            }
            result = this.result;
        }
        if (result == CoroutineSingletons.RESUMED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        if (result instanceof Failure) {
            // A stored Failure has its exception rethrown unchecked instead of returned.
            throw sneakyThrow(((Failure) result).exception);
        }
        return result;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        if (continuation instanceof CallerFrame) {
            return (CallerFrame) continuation;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object value) {
        boolean swapped;
        AtomicReferenceFieldUpdater<SafeContinuation, Object> updater;
        do {
            Object current = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            // A state that is neither UNDECIDED nor COROUTINE_SUSPENDED means a result was already
            // stored or forwarded, so a second resume fails.
            if (current != undecided) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (current != suspended) {
                    throw new IllegalStateException("Already resumed");
                }
                updater = resultUpdater;
                CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
                while (true) {
                    if (updater.compareAndSet(this, suspended, resumed)) {
                        swapped = true;
                        break;
                    } else if (updater.get(this) != suspended) {
                        swapped = false;
                        break;
                    }
                }
                if (swapped) {
                    // Only the thread that moves SUSPENDED to RESUMED forwards the value, so the
                    // delegate is resumed once.
                    this.delegate.resumeWith(value);
                    return;
                }
                continue;
            }
            updater = resultUpdater;
            swapped = false;
            while (true) {
                // Stores the value for getOrThrowResult to return synchronously. If the state
                // changed first, the outer loop re-reads it and takes the suspended path or
                // throws.
                if (updater.compareAndSet(this, undecided, value)) {
                    swapped = true;
                    break;
                } else if (updater.get(this) != undecided) {
                    break;
                }
            }
        } while (!swapped);
    }

    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    // Rethrows the stored throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so any throwable leaves unchanged; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
