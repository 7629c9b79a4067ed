package unnamed;

/** Where the bonus feature finds its BonusDeps; MainComponent sets and resets it. */
public final class BonusDepsHolder {
    public static final BonusDepsHolder INSTANCE = new BonusDepsHolder();
    public static BonusDeps boards = BonusDepsStub.INSTANCE;

    private BonusDepsHolder() {
    }
}
