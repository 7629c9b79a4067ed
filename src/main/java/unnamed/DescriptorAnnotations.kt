package unnamed

/** A declaration's annotations; [k] tells whether one of the given name is present. */
interface DescriptorAnnotations {
    fun k(name: Any?): Boolean
}
