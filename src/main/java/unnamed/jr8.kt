package unnamed

/** Stand-in (kotlin-reflect SimpleType). */
interface jr8 : to4
