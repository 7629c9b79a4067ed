/*
 * Binder proxy for IMapViewDelegate, passing its interface descriptor and the value 3 to the base.
 */
package unnamed;

import android.os.IBinder;

public final class MapViewDelegateProxy extends BaseBinderProxy {
    public MapViewDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapViewDelegate", 3);
    }
}
