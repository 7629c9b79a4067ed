package unnamed;

/** The BonusDeps in force while no one is logged in. */
public final class BonusDepsStub implements BonusDeps {
    public static final BonusDepsStub INSTANCE = new BonusDepsStub();

    private BonusDepsStub() {
    }
}
