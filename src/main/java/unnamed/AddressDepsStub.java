package unnamed;

/** The AddressDeps in force while no one is logged in. */
public final class AddressDepsStub implements AddressDeps {
    public static final AddressDepsStub INSTANCE = new AddressDepsStub();

    private AddressDepsStub() {
    }
}
