package unnamed;

/** What a graphics layer (h52) records its content into. */
public interface vt4 {
}
