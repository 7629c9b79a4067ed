package unnamed;

/** A state that a ValueConverter converts. */
public interface ConvertibleState {
}
