package unnamed;

/** Something that hands out a {@link Defaults}, such as {@link EmptyDefaults} (library piece, unidentified). */
public interface DefaultsProvider {
}
