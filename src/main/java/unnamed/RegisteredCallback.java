package unnamed;

/** A callback registered with an executor; {@link ExecutorKey} keys it (library piece, unidentified). */
public interface RegisteredCallback {
}
