package unnamed;

/** What the tariff feature takes from the login's graph: MainComponentImpl, or TariffDepsStub when no one is logged in. */
public interface TariffDeps {
}
