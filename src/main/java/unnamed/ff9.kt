package unnamed

/** Stand-in (play-services Task): [h] whether it succeeded, [f] its result, [e] its failure. */
interface ff9 {
    fun h(): Boolean

    fun f(): Any?

    fun e(): Exception?
}
