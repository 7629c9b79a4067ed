package unnamed;

/**
 * What the app's location comes from (see BaseFunction); adds no members of its own.
 */
public interface LocationSource extends BaseFunction {
}
