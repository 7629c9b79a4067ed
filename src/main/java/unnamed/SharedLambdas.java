package unnamed;

/** One shared default value (library piece, unidentified), {@link #DEFAULT}. */
public final class SharedLambdas {
    public static final SharedLambdas DEFAULT = new SharedLambdas();

    private SharedLambdas() {
    }
}
