package unnamed

/** Stand-in (kotlin-reflect PlatformDependentDeclarationFilter): whether a class function is available. */
interface o44 {
    fun o(classDescriptor: j42, descriptor: x42): Boolean
}
