package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in (Play services): the client side of a Play services binder interface. It writes the
 * interface descriptor first in each request and sends it to the remote binder.
 */
public abstract class BaseBinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    protected BaseBinderProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A request parcel that starts with the interface descriptor. */
    public final Parcel A() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /** Sends the request under {@code code}, waits for the reply and rethrows an exception the remote side wrote. */
    public final void y(Parcel request, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, request, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            request.recycle();
            reply.recycle();
        }
    }
}
