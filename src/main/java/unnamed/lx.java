package unnamed;

/** Base of the UI state items (TextItem holds one title text). */
public abstract class lx {
}
