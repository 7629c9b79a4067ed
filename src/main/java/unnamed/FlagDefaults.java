package unnamed;

import java.util.List;

/** The default flags: the list the flag suppliers share ({@link Globals#values}). */
public final class FlagDefaults {
    public static final List entries = Globals.values;
}
