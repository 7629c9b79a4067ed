package unnamed;

/** The SearchDeps in force while no one is logged in. */
public final class SearchDepsStub implements SearchDeps {
    public static final SearchDepsStub INSTANCE = new SearchDepsStub();

    private SearchDepsStub() {
    }
}
