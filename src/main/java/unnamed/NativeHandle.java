package unnamed;

/** A handle that a {@link HandleWrapper} holds (library piece, unidentified). */
public interface NativeHandle {
}
