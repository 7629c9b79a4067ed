package unnamed;

/** Immutable bytes over an array (protobuf's literal byte string, package-private in the library); {@link BoundedByteArray} shows a prefix. */
public abstract class ByteArrayWrapper {
    public final byte[] bytes;

    protected ByteArrayWrapper(byte[] bytes) {
        this.bytes = bytes;
    }

    public abstract int size();

    public abstract void validate();

    public abstract byte byteAt(int index);

    public abstract byte internalByteAt(int index);
}
