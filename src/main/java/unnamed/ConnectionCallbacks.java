/*
 * Feeds the connection events of two clients into one shared DualClientConnection. Each change
 * happens under the connection's lock, and mode 0 stands for the primary client while any other
 * mode stands for the secondary client. onConnected and onResult record the client's outcome and
 * then call updateState to recompute the combined state. onConnectionSuspended uses the
 * suspendInProgress flag so that the first suspension is passed on to the other client and a
 * suspension arriving while the flag is set is reported to the callbacks once.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.locks.Lock;

public final class ConnectionCallbacks implements ConnectionListener {

    /**
     * The shared connection whose lock guards every field read or written in these callbacks.
     */
    public final DualClientConnection owner;
    // 0: callbacks of the primary client, otherwise of the secondary one
    public final int mode;

    public ConnectionCallbacks(DualClientConnection connection, int i) {
        this.mode = i;
        this.owner = connection;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        DualClientConnection connection;
        // A connect always counts as success for the reporting client, whatever the bundle holds.
        ConnectionResult result = ConnectionResult.RESULT_SUCCESS;
        connection = this.owner;
        Lock lock = connection.lock;
        // The lock is held across both the field writes and updateState, so other callbacks never
        // see one result changed without the recomputed state.
        lock.lock();
        try {
            switch (this.mode) {
                case 0:
                    Bundle bundle2 = connection.connectionHint;
                    // The first hint bundle is kept by reference. Later non-null hints are merged
                    // into it with putAll, so repeated keys take the later value, and a null later
                    // bundle is ignored.
                    if (bundle2 == null) {
                        connection.connectionHint = bundle;
                    } else if (bundle != null) {
                        bundle2.putAll(bundle);
                    }
                    connection.primaryResult = result;
                    DualClientConnection.updateState(connection);
                    break;
                default:
                    connection.secondaryResult = result;
                    DualClientConnection.updateState(connection);
                    break;
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        DualClientConnection connection;
        connection = this.owner;
        Lock lock = connection.lock;
        lock.lock();
        try {
            switch (this.mode) {
                case 0:
                    ConnectionResult secondaryResult;
                    // Example: the primary suspends with the flag clear and the secondary
                    // connected, so the flag is set and the secondary client is told to suspend. A
                    // primary suspension that arrives while the flag is set goes to the else
                    // branch instead.
                    if (!connection.suspendInProgress && (secondaryResult = connection.secondaryResult) != null && secondaryResult.isSuccess()) {
                        connection.suspendInProgress = true;
                        connection.secondaryClient.onConnectionSuspended(i);
                    } else {
                        // Reports the suspension to the callbacks once, then clears the flag and
                        // both results, leaving neither client with a recorded outcome.
                        connection.suspendInProgress = false;
                        connection.callbacks.notifySuspended(i);
                        connection.secondaryResult = null;
                        connection.primaryResult = null;
                    }
                    break;
                default:
                    // This side does not check the primary's result. A secondary suspension with
                    // the flag clear always sets the flag and forwards the suspension to the
                    // primary client.
                    if (connection.suspendInProgress) {
                        connection.suspendInProgress = false;
                        connection.callbacks.notifySuspended(i);
                        connection.secondaryResult = null;
                        connection.primaryResult = null;
                    } else {
                        connection.suspendInProgress = true;
                        connection.primaryClient.onConnectionSuspended(i);
                    }
                    break;
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void onResult(ConnectionResult connectionResult) {
        DualClientConnection connection;
        connection = this.owner;
        Lock lock = connection.lock;
        lock.lock();
        try {
            switch (this.mode) {
                case 0:
                    // Unlike onConnected, this stores the reported result as given instead of
                    // forcing success.
                    connection.primaryResult = connectionResult;
                    DualClientConnection.updateState(connection);
                    break;
                default:
                    connection.secondaryResult = connectionResult;
                    DualClientConnection.updateState(connection);
                    break;
            }
        } finally {
            lock.unlock();
        }
    }
}
