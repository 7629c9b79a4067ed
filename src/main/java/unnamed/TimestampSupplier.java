/*
 * Singleton ValueSource whose get returns the long held in TimeSource.timestamp, boxed. Calling
 * getClass throws a NullPointerException if Lazies yields null.
 */
package unnamed;


public final class TimestampSupplier implements ValueSource {

    public static final TimestampSupplier INSTANCE = new TimestampSupplier();

    @Override
    public final Object get() {
        ((TimeSource) Lazies.instance.get()).getClass();
        return ((Long) TimeSource.timestamp.get()).longValue();
    }
}
