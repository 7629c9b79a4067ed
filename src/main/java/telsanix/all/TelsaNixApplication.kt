package telsanix.all

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.startup.AppInitializer
import com.calrarex.universalmaps.plugin.google.GoogleUniversalMapsPlugin
import com.calrarex.universalmaps.plugin.mapbox.MapboxUniversalMapsPlugin
import com.calrarex.universalmaps.plugin.yandex.YandexUniversalMapsPlugin
import com.calrarex.coremobile.CoreAndroidExtensionsInitializer
import com.calrarex.applifecycle.AppLifecycleOwnerImpl
import java.lang.ref.WeakReference
import telsanix.all.maps.JGoogleMapsConstants
import telsanix.sevtaxi.pm.R
import unnamed.AppComponent
import unnamed.AppComponentImpl
import unnamed.AppContainer
import unnamed.AppLifecycleOwner
import unnamed.AppSession
import unnamed.AppContext
import unnamed.AppState
import unnamed.ComponentGraph
import unnamed.Flavor
import unnamed.InstanceStore
import unnamed.MainDependenciesProvider
import unnamed.NotificationDelegate
import unnamed.NotificationPresenter
import unnamed.PluginRegistry

/** The app's Application: sets the brand, the notification channels and delegate, and holds the app-wide object graph. */
class TelsaNixApplication : Application(), NotificationDelegate, AppContainer {
    override val store = InstanceStore()

    override fun onCreate() {
        super.onCreate()
        AppContext.context = this
        // The manifest's startup provider does this on a device; a second call keeps the first instance.
        AppInitializer.getInstance(this).initializeComponent(CoreAndroidExtensionsInitializer::class.java)
        component = AppComponentImpl(this)
        MainDependenciesProvider.instance = component
        AppSession.start((component as AppComponentImpl).settings)
        AppState.flavor = Flavor(getString(R.string.flavor))
        if (Build.VERSION.SDK_INT >= 26) {
            ComponentGraph.getNotificationManager(this).createNotificationChannels(
                listOf(
                    NotificationChannel("notificationChannelId", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH),
                    NotificationChannel("silentNotificationChannelId", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW),
                ),
            )
        }
        NotificationPresenter.delegate = WeakReference(this)
        // The map engines, in the order they are tried for a tile layer.
        PluginRegistry.plugins.clear()
        PluginRegistry.plugins.add(GoogleUniversalMapsPlugin(this, JGoogleMapsConstants.style))
        PluginRegistry.plugins.add(YandexUniversalMapsPlugin())
        PluginRegistry.plugins.add(MapboxUniversalMapsPlugin())
    }

    /** Watches the process lifecycle from the start: foreground, background, end. */
    val appLifecycle: AppLifecycleOwner = AppLifecycleOwnerImpl

    /** The app-wide object graph. */
    lateinit var component: AppComponent
        private set
}
