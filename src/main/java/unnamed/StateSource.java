package unnamed;

/** The source of state a RequestService reads while it requests. */
public interface StateSource {
}
