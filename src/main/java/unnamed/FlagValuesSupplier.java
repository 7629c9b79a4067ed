package unnamed;

/** Gives the {@link FlagValues} in use. */
public final class FlagValuesSupplier {
    public static final ValueSource instance = FlagValues::new;
}
