package unnamed

/** The start screen's navigation listener, under the name StartFragment uses. */
typealias StartDestinationListener = StartFragmentNavListener
