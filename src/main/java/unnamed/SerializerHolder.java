/*
 * A singleton that supplies a KSerializer created lazily by SerializerFactory on first use. In
 * PUBLICATION mode, concurrent first calls may each run the factory, but only one result is kept
 * and returned from then on.
 */
package unnamed;

@ClassRef
public final class SerializerHolder extends GeometryOwner {
    public static final SerializerHolder INSTANCE = new SerializerHolder();
    public static final Lazy serializer$delegate;

    static {
        serializer$delegate = AppUtils.lazyWithMode(LazyThreadSafetyMode.PUBLICATION, SerializerFactory.INSTANCE);
    }

    public final KSerializer serializer() {
        return (KSerializer) serializer$delegate.getValue();
    }
}
