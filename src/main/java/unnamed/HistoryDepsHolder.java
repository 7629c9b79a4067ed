package unnamed;

/** Where the ride history feature finds its HistoryDeps; MainComponent sets and resets it. */
public final class HistoryDepsHolder {
    public static final HistoryDepsHolder INSTANCE = new HistoryDepsHolder();
    public static HistoryDeps boards = HistoryDepsStub.INSTANCE;

    private HistoryDepsHolder() {
    }
}
