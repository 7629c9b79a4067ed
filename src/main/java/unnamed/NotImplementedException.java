package unnamed;

/** Kotlin's NotImplementedError (TODO()); [mask] is the compiled default-argument mask. */
public final class NotImplementedException extends Error {
    public NotImplementedException(String message, int mask) {
        super(message);
    }
}
