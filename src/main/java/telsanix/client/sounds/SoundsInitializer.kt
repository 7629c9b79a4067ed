/*
 * Stores the application context in the static appContext field through androidx.startup, so sound
 * code can reach it. The dependencies list makes CoreAndroidExtensionsInitializer run first.
 * appContext stays null until create runs, and it holds the application context, not the context
 * passed in.
 */
package telsanix.client.sounds

import android.annotation.SuppressLint
import android.content.Context
import androidx.startup.Initializer
import com.calrarex.coremobile.CoreAndroidExtensionsInitializer

class SoundsInitializer : Initializer<SoundsInitializer.Companion> {

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(CoreAndroidExtensionsInitializer::class.java)
    }

    override fun create(context: Context): Companion {
        appContext = context.applicationContext
        return Companion
    }

    companion object Companion {
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var appContext : Context? = null
    }
}
