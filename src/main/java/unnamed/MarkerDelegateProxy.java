/*
 * Wraps a binder for the Maps marker delegate interface, passing the descriptor string and the
 * value 3 to the base proxy.
 */
package unnamed;

import android.os.IBinder;

/**
 * Proxy for the IMarkerDelegate binder interface.
 */
public final class MarkerDelegateProxy extends BaseBinderProxy implements MarkerDelegateApi {
    public MarkerDelegateProxy(IBinder impl) {
        super(impl, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 3);
    }
}
