/*
 * Handles sign-in failures for the one client identified by clientKey. onConnectionFailed does no
 * work itself and only posts a SignInTask to the handler's main handler. handleSignInFailed
 * disconnects the matching client with a descriptive message and then passes the failure on to its
 * connection.
 */
package unnamed;

import java.util.Set;

public final class SignInManager implements OnConnectionFailedListener {
    public final SignInCallbacks callbacks;
    public GoogleClient client;
    public Set pendingScopes;
    public final SignInHandler handler;
    public final ClientKey clientKey;
    public boolean connecting;

    public SignInManager(SignInHandler signInHandler, ClientCallbacks clientCallbacks, ClientKey clientKey) {
        this.handler = signInHandler;
        this.client = null;
        this.pendingScopes = null;
        this.connecting = false;
        this.callbacks = clientCallbacks;
        this.clientKey = clientKey;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        this.handler.mainHandler.post(new SignInTask(this, 9, connectionResult));
    }

    public final void handleSignInFailed(ConnectionResult connectionResult) {
        // If the key is no longer in the handler's client map, nothing happens.
        ClientConnection clientConnection = (ClientConnection) this.handler.clients.get(this.clientKey);
        if (clientConnection != null) {
            // Checked against the main handler's thread before the client is touched.
            CharUtils.checkHandlerThread(clientConnection.handler.mainHandler);
            ConnectedClient connectedClient = clientConnection.client;
            String name = connectedClient.getClass().getName();
            String result = String.valueOf(connectionResult);
            int length = name.length();
            int length1 = result.length();
            // The capacity is both lengths plus 25, which is the 19 characters of "onSignInFailed
            // for " plus the 6 of " with ".
            connectedClient.disconnect(new StringBuilder(length + 25 + length1).append("onSignInFailed for ").append(name).append(" with ").append(result).toString());
            // The disconnect happens before the failure is reported to the connection, with null
            // as the second argument.
            clientConnection.handleConnectionFailed(connectionResult, null);
        }
    }
}
