package unnamed;

/** The configuration object that {@link ConfigHolder} shares (library piece, unidentified); it holds no values. */
public final class Config {
}
