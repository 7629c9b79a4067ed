package unnamed;

/** Range checks of byte sequences (protobuf's ByteString.checkRange, package-private in the library). */
public final class ByteSequence {
    private ByteSequence() {
    }

    /** Checks that {@code [start, end)} lies within {@code size}; returns the range's length. */
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }
}
