package unnamed

/** A callback with no argument, as the order card's buttons and the compiled lambdas hand it on. */
fun interface NoArgFunction {
    fun invoke(): Any?
}
