/*
 * InputStream decorator that forwards every call to wrapped. Failures from read and skip are
 * stored in lastException before being rethrown. recycle clears both fields and puts the instance
 * into a static pool shared across all instances. wrapped must be set before any forwarding method
 * is called, since each one dereferences it.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class PooledInputStream extends InputStream {
    /**
     * Starts empty and grows as instances are recycled; access to it locks on the deque itself.
     */
    public static final ArrayDeque pool;
    /**
     * Set only by the three read methods and skip. Failures from available, close, mark and reset
     * are not recorded.
     */
    public IOException lastException;
    public InputStream wrapped;

    static {
        pool = new ArrayDeque(0);
    }

    @Override
    public final int available() throws IOException {
        return this.wrapped.available();
    }

    // Clears the wrapped stream and returns this instance to the shared pool.
    public final void recycle() {
        // After these two lines, any forwarding call throws NullPointerException until wrapped is
        // assigned again.
        this.lastException = null;
        this.wrapped = null;
        // The pool is shared static state, so each offer locks on it.
        synchronized (PooledInputStream.pool) {
            PooledInputStream.pool.offer(this);
        }
    }

    @Override
    public final void close() throws IOException {
        this.wrapped.close();
    }

    @Override
    public final void mark(int readLimit) {
        this.wrapped.mark(readLimit);
    }

    @Override
    public final boolean markSupported() {
        return this.wrapped.markSupported();
    }

    @Override
    public final int read() throws IOException {
        try {
            return this.wrapped.read();
        } catch (IOException e) {
            // Keeps the exception so callers can inspect it after the stream call has failed.
            this.lastException = e;
            throw e;
        }
    }

    @Override
    public final synchronized void reset() throws IOException {
        this.wrapped.reset();
    }

    @Override
    public final long skip(long n) throws IOException {
        try {
            return this.wrapped.skip(n);
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        try {
            return this.wrapped.read(buffer);
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer, int start, int byteCount) throws IOException {
        try {
            return this.wrapped.read(buffer, start, byteCount);
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }
}
