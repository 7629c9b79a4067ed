package unnamed

/** Stand-in (kotlin-reflect ClassDescriptor): a class with its name. */
interface r0 {
    val name: Any
}
