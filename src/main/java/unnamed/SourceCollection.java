package unnamed;

/**
 * A collection view over a backing store whose size it reports: kind 0 reads a CountedSource,
 * any other kind a CountedTable.
 */
public abstract class SourceCollection extends SizedCollection {
    public final Object source;
    public final int kind;

    protected SourceCollection(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
