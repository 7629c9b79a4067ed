package unnamed

/** A screen that handles the system back press itself; returns true when the press is consumed. */
interface BackPressHandler {
    fun onBackPressed(): Boolean
}
