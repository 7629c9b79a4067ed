package unnamed

/** Stand-in (library class): the value [fq7.n] gives. */
class o76
