/*
 * Stores the application context when App Startup runs this initializer, and returns a fixed
 * version value.
 */
package com.calrarex.geocoder.google.impl

import android.content.Context
import androidx.startup.Initializer

class GoogleGeocoderInitializer : Initializer<Version> {
    override fun create(context: Context) : Version {
        appContext = context.applicationContext

        return version
    }

    override fun dependencies() = emptyList<Class<out Initializer<*>>>()

    companion object {
        val version = Version(25, 0)

        // Stays null until create runs, so readers must handle null.
        internal var appContext: Context? = null
    }
}
