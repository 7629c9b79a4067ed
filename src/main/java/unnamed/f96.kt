package unnamed

/** An operation that is not implemented (the message tells which); [flags] tells which arguments were left out. */
class f96(message: String, flags: Int) : Error(message)
