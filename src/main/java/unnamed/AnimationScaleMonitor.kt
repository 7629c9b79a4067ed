/*
 * Turns signals from a channel into emitted readings of the global animator duration scale,
 * registering the observer first and unregistering it when collection ends.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings

import android.database.ContentObserver
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

class AnimationScaleMonitor(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val observer: ContentObserver,
    private val frames: Channel<Unit>,
    private val context: Context,
) {

    suspend fun collect(collector: FlowCollector<Float>) {
        resolver.registerContentObserver(uri, false, observer)
        try {
            val iterator = frames.iterator()
            while (iterator.hasNext()) {
                iterator.next()
                // Falls back to 1 when the setting is absent.
                val value = Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
                collector.emit(value)
            }
        } finally {
            // Runs on channel close, on cancellation, or when an emit fails.
            resolver.unregisterContentObserver(observer)
        }
    }
}
