package unnamed;

/** Shadow's companion: Shadow.DEFAULT is built beside it, and it holds nothing else. */
public final class ShadowCompanion {
}
