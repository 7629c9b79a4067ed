package unnamed

/** Gives a [LayoutSpec]. */
interface QueryRepository {
    fun getLayout(): LayoutSpec
}
