package unnamed

/** A type constructor; [r] gives its supertypes. */
interface SupertypeSource {
    fun r(): Iterable<*>
}
