/*
 * Calls a remote map delegate over Binder: each method fills a Parcel from obtainParcel, sends it
 * with a fixed transaction code and reads any reply before recycling it. A RemoteException from
 * any call is rethrown as the unchecked RuntimeRemoteException. The UI settings proxy is fetched
 * once and kept in cachedUiSettings.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.HashMap;

public final class GoogleMapCamera {
    public DelegateWrapper cachedUiSettings;
    public final MapDelegate delegate;

    public GoogleMapCamera(MapDelegate delegate2) {
        new HashMap<>();
        CommonUtils.checkNotNull(delegate2);
        this.delegate = delegate2;
    }

    public final DelegateWrapper getUiSettings() {
        try {
            // Caching also covers a null binder: the wrapper around null is stored, so later calls
            // return it without a new transaction.
            if (this.cachedUiSettings == null) {
                RemoteProxy proxy = this.delegate;
                Parcel parcel = proxy.transact(proxy.obtainParcel(), 25);
                IBinder binder = parcel.readStrongBinder();
                UiSettingsProxy uiSettings;
                if (binder == null) {
                    uiSettings = null;
                } else {
                    // queryLocalInterface returns the in-process object when the binder is local;
                    // otherwise a UiSettingsProxy is built around the remote binder.
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
                    uiSettings = local instanceof UiSettingsProxy ? (UiSettingsProxy) local : new UiSettingsProxy(binder);
                }
                parcel.recycle();
                this.cachedUiSettings = new DelegateWrapper(1, uiSettings);
            }
            return this.cachedUiSettings;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final CameraPosition getCameraPosition() {
        try {
            RemoteProxy proxy = this.delegate;
            Parcel parcel = proxy.transact(proxy.obtainParcel(), 1);
            Parcelable.Creator<CameraPosition> creator = CameraPosition.CREATOR;
            int token = ParcelHelper.classToken;
            // An int of 0 marks a null position; any other value means a CameraPosition follows
            // and is read with its CREATOR.
            CameraPosition position = (CameraPosition) (parcel.readInt() == 0 ? null
                    : (Parcelable) creator.createFromParcel(parcel));
            parcel.recycle();
            return position;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void moveCamera(DelegateWrapper update) {
        try {
            RemoteProxy proxy = this.delegate;
            WrappedObject wrapped = (WrappedObject) update.delegate;
            Parcel parcel = proxy.obtainParcel();
            ParcelHelper.writeStrongInterface(parcel, wrapped);
            // No reply is read for this transaction, and nothing is recycled here.
            proxy.transactNoReply(parcel, 4);
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void animateCamera(DelegateWrapper update, int i) {
        try {
            RemoteProxy proxy = this.delegate;
            WrappedObject wrapped = (WrappedObject) update.delegate;
            Parcel parcel = proxy.obtainParcel();
            ParcelHelper.writeStrongInterface(parcel, wrapped);
            // The parcel carries the update interface, then i, then a null interface as its third
            // value; changing this order changes what the transaction receives.
            parcel.writeInt(i);
            ParcelHelper.writeStrongInterface(parcel, null);
            proxy.transactNoReply(parcel, 7);
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
