package unnamed;

import java.util.List;

/** The registered flags: the list the flag suppliers share ({@link Globals#values}). */
public final class FlagRegistry {
    public static final List flags = Globals.values;
}
