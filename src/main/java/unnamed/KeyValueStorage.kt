package unnamed

import android.content.SharedPreferences

/** Typed reads and writes on the app's SharedPreferences; a read of an absent key gives null. */
class KeyValueStorage(private val prefs: SharedPreferences) {
    fun getString(key: String): String? = prefs.getString(key, null)

    fun getStringOrNull(key: String): String? = getString(key)

    fun getBoolean(key: String): Boolean? = if (prefs.contains(key)) prefs.getBoolean(key, false) else null

    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun remove(key: String) = prefs.edit().remove(key).apply()

    /** [getString] and [putString] as the saved options' syncer calls them. */
    fun read(key: String): String? = getString(key)

    fun write(key: String, value: String) = putString(key, value)
}

/** The storage in the app's default preferences file. */
fun defaultStorage(): KeyValueStorage =
    KeyValueStorage(AppContext.context.getSharedPreferences("app_preferences", android.content.Context.MODE_PRIVATE))
