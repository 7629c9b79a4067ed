package unnamed

/**
 * A screen that handles the system back press itself. Unlike [BackPressHandler], false means the
 * screen took care of the press, true that the activity goes on with its own back handling.
 */
fun interface BackHandler {
    fun onBackPressed(): Boolean
}
