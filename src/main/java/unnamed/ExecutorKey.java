/*
 * Pairs a registered callback with an executor; equality and hashing use only the callback, so two
 * keys with the same callback but different executors count as equal in sets and maps.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorKey {
    public final RegisteredCallback key;
    public final Executor executor;

    public ExecutorKey(RegisteredCallback callback, Executor executor) {
        this.key = callback;
        this.executor = executor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ExecutorKey)) {
            return false;
        }
        ExecutorKey executorKey = (ExecutorKey) obj;
        return this.key.equals(executorKey.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
