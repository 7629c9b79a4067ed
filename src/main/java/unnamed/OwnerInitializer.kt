package unnamed

/** Initializer of a lazy view-model owner: asks [producer] for the owner; [kind] is the lambda-group index the callers pass. */
class OwnerInitializer(kind: Int, private val producer: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = producer()
}
