package unnamed;

/** One entry of a RequestService's response, kept across its suspension points. */
public interface ResponseEntry {
}
