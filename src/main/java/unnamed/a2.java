package unnamed;

/**
 * R8's outlined helpers under their minified name. {@code A} is the cast of an unhandled-key listener
 * that R8 kept where the app registers none: it always fails.
 */
public final class a2 {
    private a2() {
    }

    public static void A(Object listener) {
        throw new ClassCastException(listener + " is not an unhandled key event listener");
    }
}
