/*
 * A shared, stateless two-argument function. It passes both gd2 arguments to xn5.H, then ignores
 * them and returns a new jf3 on every call.
 */
package unnamed;

public final class EmptyResultFactory extends aq4 implements rj3 {

    public static final EmptyResultFactory INSTANCE = new EmptyResultFactory();

    public EmptyResultFactory() {
        super(2);
    }

    @Override
    public final Object u(Object first, Object second) {
        gd2 baseUrl = (gd2) first;
        gd2 parser = (gd2) second;
        xn5.H("<anonymous parameter 0>", baseUrl);

        xn5.H("<anonymous parameter 1>", parser);
        return new jf3();
    }
}
