package unnamed;

/** StringBuilders for building text: {@link #borrow} gives an empty one, {@link #release} returns its text. */
public final class BuilderPool {
    private BuilderPool() {
    }

    public static StringBuilder borrow() {
        return new StringBuilder();
    }

    public static String release(StringBuilder builder) {
        return builder.toString();
    }
}
