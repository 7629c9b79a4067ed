/*
 * Shared provider whose defaults field always holds Defaults.EMPTY.
 */
package unnamed;

public final class EmptyDefaults implements DefaultsProvider {
    public static final EmptyDefaults INSTANCE = new EmptyDefaults();
    public final Defaults defaults = Defaults.EMPTY;
}
