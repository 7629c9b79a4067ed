package unnamed;

/** The scope in which a ModifierFactory derives a modifier from its origin. */
public interface ModifierScope {
}
