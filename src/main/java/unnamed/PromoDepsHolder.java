package unnamed;

/** Where the promo code feature finds its PromoDeps; MainComponent sets and resets it. */
public final class PromoDepsHolder {
    public static final PromoDepsHolder INSTANCE = new PromoDepsHolder();
    public static PromoDeps boards = PromoDepsStub.INSTANCE;

    private PromoDepsHolder() {
    }
}
