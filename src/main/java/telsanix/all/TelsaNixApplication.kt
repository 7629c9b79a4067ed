package telsanix.all

import android.app.Application
import telsanix.sevtaxi.pm.R
import unnamed.AppState
import unnamed.Flavor

/** The app's Application: sets the brand and holds the app-wide object graph. */
class TelsaNixApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        AppState.flavor = Flavor(getString(R.string.flavor))
    }

    companion object {
        /** The running application, set first thing in onCreate. */
        @JvmStatic
        lateinit var instance: TelsaNixApplication
            private set
    }
}
