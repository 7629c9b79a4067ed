package unnamed;

/**
 * The builder of a {@link TransportContext} (kind 20, the one TransportContext.builder makes), which
 * keeps the priority set on it.
 */
public final class TransportBuilder {
    public final int kind;
    public TransportPriority priority;

    public TransportBuilder(int kind) {
        this.kind = kind;
    }

    public TransportBuilder setPriority(TransportPriority priority) {
        this.priority = priority;
        return this;
    }
}
