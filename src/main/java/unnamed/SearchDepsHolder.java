package unnamed;

/** Where the search feature finds its SearchDeps; MainComponent sets and resets it. */
public final class SearchDepsHolder {
    public static final SearchDepsHolder INSTANCE = new SearchDepsHolder();
    public static SearchDeps boards = SearchDepsStub.INSTANCE;

    private SearchDepsHolder() {
    }
}
