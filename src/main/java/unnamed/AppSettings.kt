package unnamed

/** The app-config framework's settings: its [store] is the app's preferences. */
object AppSettings {
    val store: KeyValueStorage get() = defaultStorage()
}
