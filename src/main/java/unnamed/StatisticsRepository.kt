package unnamed

/** Continues after a finished [ff9] task, giving its result. */
interface StatisticsRepository {
    fun then(task: ff9): Any?
}
