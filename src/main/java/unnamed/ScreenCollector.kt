package unnamed

/** A screen that collects a [FlowSource] while its lifecycle allows it (see collectFlow). */
fun interface ScreenCollector {
    suspend fun collectFrom(source: FlowSource)
}
