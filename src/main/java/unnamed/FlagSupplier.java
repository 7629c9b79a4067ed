package unnamed;

import java.util.List;

public final class FlagSupplier implements ValueSource {

    public static final FlagSupplier INSTANCE = new FlagSupplier();

    @Override
    public final Object get() {
        List values = Globals.values;
        ((FlagStore) (FlagSource) Registry.instance.provider.get()).getClass();
        return ((Boolean) FlagStore.flag.get()).booleanValue();
    }
}
