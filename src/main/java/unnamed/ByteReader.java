package unnamed;

import java.io.IOException;

/**
 * Reading contract for fixed-width short and int values, a positioned read into a byte array, and
 * skipping bytes.
 */
public interface ByteReader {

    short readShort() throws IOException;

    int readInt() throws IOException;

    int read(int position, byte[] buffer) throws IOException;

    long skip(long bytes) throws IOException;
}
