package unnamed;

/** The priority of a {@link TransportContext}, as Firebase datatransport's Priority. */
public enum TransportPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
