/*
 * Thread-safe lazy value: getValue runs the initializer on first use and publishes the result with
 * a compare-and-set on d. All callers see one value even if several threads run the initializer at
 * once.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazyImpl implements Lazy, Serializable {
    public static final AtomicReferenceFieldUpdater valueUpdater;
    public volatile Function0 initializer;
    // Updated through valueUpdater, which looks this field up by its name.
    public volatile Object d;

    static {
        valueUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeLazyImpl.class, Object.class, "d");
    }

    public SafeLazyImpl(Function0 function0) {
        xn5.H("initializer", function0);
        this.initializer = function0;
        // UNINITIALIZED_VALUE.INSTANCE marks "not yet computed", so null can still be a stored value.
        this.d = UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        return this.d != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final Object getValue() {
        Object obj = this.d;
        UNINITIALIZED_VALUE obj2 = UNINITIALIZED_VALUE.INSTANCE;
        if (obj != obj2) {
            return obj;
        }
        Function0 function0 = this.initializer;
        // A null initializer means another thread has already stored its result, since the winner
        // clears it only after its compare-and-set succeeds.
        if (function0 != null) {
            Object invoke = function0.invoke();
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = valueUpdater;
            while (true) {
                // Only the thread whose compare-and-set succeeds drops the initializer and returns
                // its own result. A thread whose value is discarded leaves the loop once d holds
                // another thread's result, and returns that instead.
                if (atomicReferenceFieldUpdater.compareAndSet(this, obj2, invoke)) {
                    this.initializer = null;
                    return invoke;
                } else if (atomicReferenceFieldUpdater.get(this) != obj2) {
                    break;
                }
            }
        }
        return this.d;
    }

    public final String toString() {
        if (isInitialized()) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
