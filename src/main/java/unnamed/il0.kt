package unnamed

/** Stand-in (kotlin-reflect ClassDescriptor): [a] gives its type constructor. */
interface il0 {
    fun a(): SupertypeSource
}
