package unnamed

/** Stand-in (androidx NavControllerViewModel). */
interface mz5 : l06
