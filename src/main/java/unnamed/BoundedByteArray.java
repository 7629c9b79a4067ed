/*
 * Byte sequence over an array that exposes only its first length bytes; byteAt checks indices
 * against that length, while internalByteAt does not.
 */
package unnamed;

public final class BoundedByteArray extends ByteArrayWrapper {
    public final int length;

    public BoundedByteArray(byte[] array, int length) {
        super(array);
        ByteSequence.checkRange(0, length, array.length);

        this.length = length;
    }

    @Override public final int size() { return length; }

    @Override public final void validate() {}

    @Override public final byte byteAt(int index) {
        // One check catches both a negative index and an index at or past the length.
        int length = this.length;
        // With length 4, index 4 gives (4 - 5) | 4 = -1 and gets the length message, which also
        // covers index == length. Index 3 gives 0 | 3 = 3 and reads. Index -1 gives 4 | -1 = -1
        // and reports Index < 0.
        if ((length - (index + 1) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
            } else {
                throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + length);
            }
        }
        return bytes[index];
    }

    @Override public final byte internalByteAt(int index) { return bytes[index]; }
}
