package unnamed;

/** The outline path a graphics layer (h52) records with. */
public interface l17 {
}
