package unnamed

/** Stand-in (datatransport CCT): a log report model. */
class yj1
