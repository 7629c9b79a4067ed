package unnamed;

/** Base of the handle wrappers such as {@link HandleWrapper} (library piece, unidentified). */
public abstract class HandleBase {
}
