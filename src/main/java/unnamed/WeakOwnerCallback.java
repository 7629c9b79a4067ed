/*
 * Forwards a remote result to its client through the client's executor. The client is held only
 * through a WeakReference, so a result arriving after the client was collected is dropped.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakOwnerCallback extends RemoteCallback {

    public final WeakReference ownerRef;

    public WeakOwnerCallback(RemoteClient client) {
        this.ownerRef = new WeakReference(client);
    }

    @Override
    public final void onResult(RemoteResult result) {
        RemoteClient owner = (RemoteClient) this.ownerRef.get();
        if(owner == null) {
            return;
        }
        ResultDelivery delivery = new ResultDelivery(owner, owner, result);
        owner.executor.execute(delivery);
    }
}
