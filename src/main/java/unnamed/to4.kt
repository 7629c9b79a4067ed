package unnamed

/** Stand-in (kotlin-reflect KotlinType). */
interface to4
