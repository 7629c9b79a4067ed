package unnamed;

/** What the app gives each login's graph (MainComponentImpl) to be built from. */
public interface MainDependencies {
}
