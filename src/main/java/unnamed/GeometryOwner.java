/*
 * Abstract base that holds the companion and a lazily built cached serializer.
 */
package unnamed;

import com.calrarex.geocoder.yandex.entities.YandexGeometryOwner$Companion;

@ClassRef
public abstract class GeometryOwner {
    public static final YandexGeometryOwner$Companion Companion = new YandexGeometryOwner$Companion();
    /**
     * In PUBLICATION mode, threads that race may each run the initializer, and the first value
     * stored is the one kept.
     */
    public static final Lazy $cachedSerializer$delegate = AppUtils.lazyWithMode(LazyThreadSafetyMode.PUBLICATION, GeometryInitializer.INSTANCE);
}
