/*
 * Builds a container from the source and feeds it a holder-based collector.
 */
package unnamed

class ContentFlowCollector(
    private val source: dt9,
    private val holder: rx5,
) {

    suspend fun collect() {
        val container = yn5.G1(el(source, 0))
        val collector = fl(holder, 0)
        container.c(collector)
    }
}
