package unnamed;

import java.io.IOException;

/**
 * Every write returns a ValueWriter so calls can be chained, and any write may throw IOException.
 */
public interface ValueWriter {
    ValueWriter writeValue(m33 descriptor, Object value) throws IOException;

    ValueWriter writeBoolean(m33 descriptor, boolean value) throws IOException;

    ValueWriter writeInt(m33 descriptor, int value) throws IOException;

    ValueWriter writeLong(m33 descriptor, long value) throws IOException;
}
