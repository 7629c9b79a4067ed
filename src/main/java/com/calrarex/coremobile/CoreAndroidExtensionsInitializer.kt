/*
 * Captures the application context through AndroidX App Startup and exposes it statically.
 * create() stores it in the companion, which is also returned as the initialized component, so
 * appContext() works only after create() has run; dependencies() is empty, so nothing must start
 * before it.
 */
package com.calrarex.coremobile

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import androidx.startup.Initializer
import unnamed.AppContextProvider

public class CoreAndroidExtensionsInitializer: Initializer<CoreAndroidExtensionsInitializer.Companion> {
    override fun create(context: Context): Companion {
        // Storing the application context rather than the given one keeps the static field from
        // holding an Activity.
        appContext = context.applicationContext
        return Companion
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    public companion object : AppContextProvider {
        // Reading appContext before create() throws UninitializedPropertyAccessException.
        @SuppressLint("StaticFieldLeak")
        private lateinit var appContext: Context

        /** The application context that create() stored. */
        @JvmStatic
        public fun appContext(): Context = appContext

        internal val ContextWrapper.applicationContext: Context
            get()
                = requireNotNull(appContext) {
                    "Class: CoreAndroidExtensionsInitializer. Variable: applicationContext. " +
                        "This exception could happen, when property applicationContext initialized " +
                        "before CoreAndroidExtensionsInitializer().create() is called by system. " +
                        "Probably, it is first initialized in static context or " +
                        "it does call in static context."
                }
    }
}
