package unnamed;

/** Where the tariff feature finds its TariffDeps; MainComponent sets and resets it. */
public final class TariffDepsHolder {
    public static final TariffDepsHolder INSTANCE = new TariffDepsHolder();
    public static TariffDeps boards = TariffDepsStub.INSTANCE;

    private TariffDepsHolder() {
    }
}
