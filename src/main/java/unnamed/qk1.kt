package unnamed

/** Stand-in (datatransport CCT): a log report model. */
class qk1
