/*
 * Presents either an InputStream or a ByteBuffer as an InputStream; the constructor chooses mode 0
 * for a stream and mode 1 for a buffer. In stream mode, reads and skip forward to the stream and
 * available reports markPosition, which drops to 0 once a read returns -1. mark and reset in
 * stream mode fall back to InputStream's own versions. In buffer mode, reads, skip and available
 * use the buffer's position and remaining count, and mark and reset save and restore the position.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class WrappingInputStream extends InputStream {
    public final int mode;
    public final Object source;
    // Stream mode: reported as available until the end is hit; buffer mode: the mark position.
    public int markPosition;


    public WrappingInputStream(InputStream source) {
        super();
        this.mode = 0;
        this.source = source;
        // In stream mode available reports this value until the end of the stream is reached,
        // whatever number of bytes is actually left.
        this.markPosition = 1073741824;
    }

    /**
     * Records the buffer's current position; the readlimit argument is ignored.
     */
    private synchronized void saveMark() {
        this.markPosition = ((ByteBuffer)this.source).position();
    }

    private synchronized void resetToMark() throws IOException {
        // -1 is the buffer constructor's initial value, so reset before any mark throws.
        int position = this.markPosition;
        if (position == -1) {
            throw new IOException("Cannot reset to unset mark position");
        } else {
            ((Buffer) ((ByteBuffer)this.source)).position(position);
        }
    }

    @Override
    public final int available() {
        switch (this.mode) {
            case 0:
                return this.markPosition;

            default:
                return ((ByteBuffer)this.source).remaining();
        }
    }

    @Override
    public final void close() throws IOException {
        switch (this.mode) {
            case 0:
                ((InputStream)this.source).close();
                return;
            default:
                // InputStream.close does nothing, so the buffer is left untouched.
                super.close();
                return;
        }
    }

    @Override
    public final synchronized void mark(int readlimit) {
        switch (this.mode) {
            case 0:
                // InputStream.mark does nothing, and markSupported reports false in this mode.
                super.mark(readlimit);
                return;
            default:
                saveMark();
                return;
        }
    }

    @Override
    public final boolean markSupported() {
        switch (this.mode) {
            case 0:
                return super.markSupported();
            default:
                return true;
        }
    }

    @Override
    public final int read() throws IOException {
        int result = -1;
        switch (this.mode) {
            case 0:
                var inputstream = (InputStream)this.source;
                int read = inputstream.read();
                if (read == -1) {
                    // The end of the stream was reached, so available reports 0 from now on.
                    this.markPosition = 0;
                }
                return read;
            default:
                var buffer = (ByteBuffer)this.source;
                if (buffer.hasRemaining()) {
                    // Masking with 255 turns a signed byte into the range 0 to 255, so byte -1
                    // reads as 255 and -1 stays reserved for the end of the buffer.
                    result = buffer.get() & 255;
                }
                return result;
        }
    }

    @Override
    public final synchronized void reset() throws IOException {
        switch (this.mode) {
            case 0:
                // InputStream.reset always throws IOException, so mark and reset are unusable in
                // stream mode.
                super.reset();
                return;
            default:
                resetToMark();
                return;
        }
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        long result = -1;
        switch (this.mode) {
            case 0:
                return ((InputStream)this.source).skip(byteCount);
            default:
                var buffer = (ByteBuffer)this.source;
                if (buffer.hasRemaining()) {
                    // Clamps to the remaining bytes; with 10 remaining, a skip of 25 advances 10
                    // and returns 10.
                    result = Math.min(byteCount, (long)this.available());
                    ((Buffer) buffer).position((int)((long)buffer.position() + result));
                }
                return result;
        }
    }

    public WrappingInputStream(ByteBuffer source) {
        super();
        this.mode = 1;
        // -1 marks that no mark has been saved yet.
        this.markPosition = -1;
        this.source = source;
    }

    @Override
    public final int read(byte[] b) throws IOException {
        int result;
        switch (this.mode) {
            case 0:
                result = ((InputStream)this.source).read(b);
                if (result == -1) {
                    this.markPosition = 0;
                }
                return result;
            default:
                // InputStream.read(byte[]) calls read(b, 0, b.length), which goes to the buffer
                // branch of the method below.
                return super.read(b);
        }
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        int result = -1;
        switch (this.mode) {
            case 0:
                int read = ((InputStream)this.source).read(b, off, len);
                if (read == -1) {
                    this.markPosition = 0;
                }
                return read;
            default:
                var buffer = (ByteBuffer)this.source;
                if (buffer.hasRemaining()) {
                    // Copies at most the remaining bytes; len 100 with 40 remaining copies 40 and
                    // returns 40, and an empty buffer returns -1.
                    int min = Math.min(len, this.available());
                    buffer.get(b, off, min);
                    result = min;
                }
                return result;
        }
    }
}
