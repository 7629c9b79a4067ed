/*
 * Client for fused location updates, built on a listener-registration API client.
 * requestLocationUpdates wraps the listener in a holder bound to a looper and pairs register and
 * unregister calls under the holder's key. It then posts that pair to the manager's handler.
 * removeLocationListener unregisters by a key made from the listener type's simple name and the
 * listener itself.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

public final class LocationClient extends ApiClientBase {
    public LocationClient(Context context) {
        super(context, LocationServices.a, EmptyApiOptions.INSTANCE, ApiSettings.DEFAULT);
    }

    /**
     * Removes the location listener registered for <code>listener</code>.
     *
     * @param listener to remove
     */
    public final void removeLocationListener(LocationUpdateListener listener) {
        String simpleName = LocationUpdateListener.class.getSimpleName();
        if (listener == null) {
            throw new NullPointerException("Listener must not be null");
        }
        // The same simple name is given to the holder in requestLocationUpdates. The unregister
        // task's result is handed to a shared lambda on a direct executor, and this method does
        // not wait for it.
        CharUtils.checkNotEmpty(simpleName, "Listener type must not be empty");
        unregisterListener(new ListenerKey(simpleName, listener), 2418)
                .continueWith(DirectExecutor.INSTANCE, SharedLambdas.IGNORE_RESULT);
    }

    public final void requestLocationUpdates(LocationRequest locationRequest,
            LocationUpdateListener listener,
            Looper looper) {
        LocationRequestWrapper wrappedRequest = LocationRequestWrapper.wrap(locationRequest);
        Looper targetLooper;
        // With no looper given, callbacks go to the calling thread's looper; a thread without a
        // looper gets an IllegalStateException.
        if (looper == null) {
            targetLooper = Looper.myLooper();
            if (targetLooper == null) {
                throw new IllegalStateException();
            }
        } else {
            targetLooper = looper;
        }
        String simpleName = LocationUpdateListener.class.getSimpleName();
        if (listener == null) {
            throw new NullPointerException("Listener must not be null");
        }
        LocationListenerHolder holder = new LocationListenerHolder(targetLooper, listener, simpleName);
        UnregisterCall unregisterCall = new UnregisterCall(this, holder);
        RegisterCall registerCall = new RegisterCall(this, unregisterCall, holder, wrappedRequest, 12);
        RegistrationBuilder builder = new RegistrationBuilder(0);
        builder.registerCall = registerCall;
        builder.unregisterCall = unregisterCall;
        builder.holder = holder;
        builder.methodKey = 2436;
        ListenerKey key = ((LocationListenerHolder) builder.holder).key;
        CharUtils.checkNotNull(key, "Key must not be null");
        LocationListenerHolder registeredHolder = (LocationListenerHolder) builder.holder;
        int methodKey = builder.methodKey;
        RegisterTask registerTask = new RegisterTask(builder, registeredHolder,
                (ApiFeature[]) builder.features, builder.autoResolve, methodKey);
        UnregisterTask unregisterTask = new UnregisterTask(builder, key);
        // Both checks fail if the holder's key has been cleared, which the messages report as the
        // listener already being released.
        CharUtils.checkNotNull(registeredHolder.key, "Listener has already been released.");
        CharUtils.checkNotNull((ListenerKey) unregisterTask.key, "Listener has already been released.");
        ApiManager manager = this.manager;
        TaskSource taskSource = new TaskSource();
        // The task source is prepared with the manager before the call message is posted, and the
        // message carries the manager's current call counter value.
        manager.prepareTask(taskSource, methodKey, this);
        RegisterListenerCall call = new RegisterListenerCall(
                new RegistrationPair(registerTask, unregisterTask, RegistrationCallbacks.NONE), taskSource);
        Handler handler = manager.handler;
        handler.sendMessage(handler.obtainMessage(8,
                new ApiCallMessage(call, manager.callCounter.get(), this)));
    }
}
