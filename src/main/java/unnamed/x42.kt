package unnamed

/** Stand-in (kotlin-reflect SimpleFunctionDescriptor): [e] gives its annotations. */
interface x42 {
    fun e(): DescriptorAnnotations
}
