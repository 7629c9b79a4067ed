package unnamed

/** Stand-in (library class): a set of slot ids. */
class l89 : HashSet<Any?>()
