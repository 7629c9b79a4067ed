package unnamed

/** Stand-in (library class): the value [v66.c] gives. */
class l63
