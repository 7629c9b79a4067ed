package unnamed

/** The app's key-value cache as the app-config code uses it, kept in the app's preferences ([KeyValueStorage]). */
class gp8(private val storage: KeyValueStorage) {
    /** The string stored under [key], or null. */
    fun f(key: String): String? = storage.getString(key)

    /** Stores [value] under [key]; null removes the key. */
    fun put(key: String, value: String?) = if (value == null) storage.remove(key) else storage.putString(key, value)
}
