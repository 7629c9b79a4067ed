package unnamed;

/** Where the bank card feature finds its CardDeps; MainComponent sets and resets it. */
public final class CardDepsHolder {
    public static final CardDepsHolder INSTANCE = new CardDepsHolder();
    public static CardDeps boards = CardDepsStub.INSTANCE;

    private CardDepsHolder() {
    }
}
