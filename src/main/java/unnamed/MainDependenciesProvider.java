package unnamed;

/** Where the app puts its MainDependencies before the first MainComponent is made. */
public final class MainDependenciesProvider {
    public static MainDependencies instance;

    private MainDependenciesProvider() {
    }
}
