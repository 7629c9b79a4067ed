package unnamed;

/**
 * Combines BaseFunction and Function2 and adds no members of its own.
 */
public interface LocationSource extends BaseFunction, Function2 {
}
