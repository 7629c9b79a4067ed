/*
 * Singleton ValueSource whose get returns the boolean held in FlagStore.flag, boxed.
 */
package unnamed;


public final class FlagSupplier implements ValueSource {

    public static final FlagSupplier INSTANCE = new FlagSupplier();

    @Override
    public final Object get() {
        ((FlagStore) Registry.instance.provider.get()).getClass();
        return ((Boolean) FlagStore.flag.get()).booleanValue();
    }
}
