package unnamed;

/** The shared state that SharedStateHolder exposes; DEFAULT is the only one. */
public enum SharedState {
    DEFAULT
}
