package unnamed

/** Receives the errors found while reading class metadata (kotlin-reflect's ErrorReporter). */
interface StatusRepository {
    fun reportCannotInferVisibility(descriptor: il0)

    fun reportIncompleteHierarchy(descriptor: r0, unresolvedClasses: ArrayList<*>)
}
