package unnamed;

/** The instance {@link Constants} shares (library piece, unidentified); it holds no values. */
public final class ConstantsInstance {
}
