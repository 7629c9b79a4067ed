package unnamed;

/** The HistoryDeps in force while no one is logged in. */
public final class HistoryDepsStub implements HistoryDeps {
    public static final HistoryDepsStub INSTANCE = new HistoryDepsStub();

    private HistoryDepsStub() {
    }
}
