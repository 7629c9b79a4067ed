package unnamed;

/** Base of the named errors such as {@link NamedError} (library piece, unidentified). */
public abstract class BaseError {
}
