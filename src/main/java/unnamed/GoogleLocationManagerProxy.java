/*
 * Binder proxy for the remote location manager service interface; sendRequest writes a Parcelable
 * into the parcel from A() and sends it as transaction 59.
 */
package unnamed;

import android.os.Parcelable;

import android.os.IBinder;
import android.os.Parcel;

public final class GoogleLocationManagerProxy extends BaseBinderProxy {
    public GoogleLocationManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService", 2);
    }

    public final void sendRequest(Parcelable request) {
        Parcel parcel = A();
        nya.b(parcel, request);
        y(parcel, 59);
    }
}
