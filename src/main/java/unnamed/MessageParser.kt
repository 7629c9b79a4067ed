package unnamed

/** The app's log under the name the push service uses. */
typealias MessageParser = AppLogger
