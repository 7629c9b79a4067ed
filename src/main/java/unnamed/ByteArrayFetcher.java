/*
 * Hands an in-memory byte array to a callback as local data, either as a ByteBuffer wrapping the
 * array or as a ByteArrayInputStream reading it. The source's kind field decides which: kind 8
 * gives a ByteBuffer, and any other value gives an InputStream. Delivery happens synchronously
 * inside loadData, and cleanup and cancel do nothing.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteArrayFetcher implements ResourceFetcher {
    public final byte[] data;
    public final DataSourceFactory source;

    public ByteArrayFetcher(byte[] data, DataSourceFactory source) {
        this.data = data;
        this.source = source;
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final DataSourceKind getDataSource() {
        return DataSourceKind.LOCAL;
    }

    @Override
    public final Class getDataClass() {
        // Uses the same kind test as loadData, so the declared class matches the object delivered.
        // The source must be a TaskDispatcher, or the cast throws.
        return ((TaskDispatcher) this.source).kind == 8 ? ByteBuffer.class : InputStream.class;
    }

    @Override
    public final void loadData(LoadPriority priority, DataFetcherCallback callback) {
        Object inputStream;
        if (((TaskDispatcher) this.source).kind == 8) {
            inputStream = ByteBuffer.wrap(this.data);
        } else {
            inputStream = new ByteArrayInputStream(this.data);
        }
        callback.onDataReady(inputStream);
    }
}
