package unnamed;

/** Where the address feature finds its AddressDeps; MainComponent sets and resets it. */
public final class AddressDepsHolder {
    public static final AddressDepsHolder INSTANCE = new AddressDepsHolder();
    public static AddressDeps boards = AddressDepsStub.INSTANCE;

    private AddressDepsHolder() {
    }
}
