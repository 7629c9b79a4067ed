package unnamed;

/** Stand-in (obfuscated library base, unidentified): the base of ResultStore. */
public abstract class bxa {
}
