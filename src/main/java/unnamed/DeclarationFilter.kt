package unnamed

/** Tells whether a class function is available on this platform (kotlin-reflect's PlatformDependentDeclarationFilter). */
interface DeclarationFilter {
    fun isFunctionAvailable(classDescriptor: j42, functionDescriptor: x42): Boolean
}
