package unnamed;

/** A value that a ValueConverter converts. */
public interface ConvertibleValue {
}
