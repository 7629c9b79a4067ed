package unnamed

/** The last log entries of this run, newest last, each "tag: message". */
object LogJournal {
    private const val CAPACITY = 500
    private val entries = ArrayDeque<String>()

    @JvmStatic
    @Synchronized
    fun add(tag: String, message: String) {
        if (entries.size == CAPACITY) entries.removeFirst()
        entries.addLast("$tag: $message")
    }

    @JvmStatic
    @Synchronized
    fun entries(): List<String> = entries.toList()
}
