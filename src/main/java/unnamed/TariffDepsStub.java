package unnamed;

/** The TariffDeps in force while no one is logged in. */
public final class TariffDepsStub implements TariffDeps {
    public static final TariffDepsStub INSTANCE = new TariffDepsStub();

    private TariffDepsStub() {
    }
}
