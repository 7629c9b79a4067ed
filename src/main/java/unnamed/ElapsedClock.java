/*
 * A stateless singleton whose get reads the elapsed-milliseconds flag from TimeFlags and returns
 * it boxed.
 */
package unnamed;


/**
 * Only get (the elapsed milliseconds) is implemented; the other factory methods always throw
 * NotImplementedException.
 */
public final class ElapsedClock implements StateScopeFactory, ValueSource {
    /**
     * Single shared instance, since the class holds no state.
     */
    public static final ElapsedClock INSTANCE = new ElapsedClock();

    @Override
    public NavigationViewModel createState() {
        throw new NotImplementedException("An operation is not implemented: Not yet implemented", 0);
    }

    @Override
    public GeoPointRepository createScope() {
        throw new NotImplementedException("An operation is not implemented: Not yet implemented", 0);
    }

    @Override
    public LayoutSpec createLayout() {
        throw new NotImplementedException("An operation is not implemented: Not yet implemented", 0);
    }

    @Override
    public Object get() {
        ((TimeFlags) FlagStore.holder.get()).getClass();
        // Casting to Long and unboxing means a null or non-Long flag value throws here.
        return ((Long) TimeFlags.elapsedMillisFlag.read()).longValue();
    }
}
