/*
 * Pushes map UI settings through the UI settings proxy. When enabled, the controller's
 * zoomControls, scrollGestures, compassEnabled and myLocationButton flags are each sent as 1 or 0
 * after a 50 ms pause. When disabled, a single 0 goes out under another code. A write is skipped
 * if map or its uiSettings is null, and a RemoteException is rethrown as RuntimeRemoteException.
 */
package unnamed

import android.os.RemoteException
import com.google.android.gms.maps.model.RuntimeRemoteException
import kotlinx.coroutines.delay

// Each flag is written straight to the UI settings binder under its own transaction code.
internal suspend fun MapController.setUiSettingsEnabled(enabled: Boolean) {
    if (enabled) {
        // The pause suspends before any write, so cancellation during it sends nothing.
        delay(50)
        // Map is read again for each flag, so if it turns null part way through, the remaining
        // writes are skipped.
        map?.uiSettings()?.let { settings ->
            val value = if (zoomControls) 1 else 0
            try {
                val delegate = settings.delegate as UiSettingsProxy
                val parcel = delegate.obtainParcel()
                parcel.writeInt(value)
                delegate.transact(parcel, 4)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        map?.uiSettings()?.let { settings ->
            val value = if (scrollGestures) 1 else 0
            try {
                val delegate = settings.delegate as UiSettingsProxy
                val parcel = delegate.obtainParcel()
                parcel.writeInt(value)
                delegate.transact(parcel, 5)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        map?.uiSettings()?.let { settings ->
            val value = if (compassEnabled) 1 else 0
            try {
                val delegate = settings.delegate as UiSettingsProxy
                val parcel = delegate.obtainParcel()
                parcel.writeInt(value)
                delegate.transact(parcel, 7)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        // Codes go out in the order 4, 5, 7, 6, with the location button written last.
        map?.uiSettings()?.let { settings ->
            val value = if (myLocationButton) 1 else 0
            try {
                val delegate = settings.delegate as UiSettingsProxy
                val parcel = delegate.obtainParcel()
                parcel.writeInt(value)
                delegate.transact(parcel, 6)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
    } else {
        // Disabling writes only a zero under code 8 and leaves the four individual flags unsent.
        map?.uiSettings()?.let { settings ->
            try {
                val delegate = settings.delegate as UiSettingsProxy
                val parcel = delegate.obtainParcel()
                parcel.writeInt(0)
                delegate.transact(parcel, 8)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
    }
}
