package unnamed;

/** Holds the flag source in use ({@link FlagStore} unless replaced). */
public final class Registry {
    public static final Registry instance = new Registry();
    public ValueSource provider = FlagStore::new;
}
