package unnamed;

/** The CardDeps in force while no one is logged in. */
public final class CardDepsStub implements CardDeps {
    public static final CardDepsStub INSTANCE = new CardDepsStub();

    private CardDepsStub() {
    }
}
