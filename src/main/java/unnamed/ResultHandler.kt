package unnamed

/** An alert's answer: the first (confirming) button runs [action], the others do nothing; [kind] is the lambda-group index. */
class ResultHandler(kind: Int, private val action: () -> Unit) : (Int) -> Unit {
    override fun invoke(index: Int) {
        if (index == 0) action()
    }
}
