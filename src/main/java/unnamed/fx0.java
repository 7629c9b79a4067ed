package unnamed;

/** Stand-in (kotlin-reflect, minified ClassLiteralValue): a class literal, as bk4 holds it. */
public final class fx0 {
}
