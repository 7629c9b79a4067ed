package unnamed

/** Stand-in (kotlin-reflect RawTypeImpl): a raw Java type between two bounds. */
class ks7(val lowerBound: jr8, val upperBound: jr8) : to4
