/*
 * Opens a storage connection, sends the request's items through it, then emits RouteSentEvent.
 */
package unnamed

class SendRouteCoroutine(
    private val service: RouteService,
    private val request: RouteRequest
) {
    suspend fun run() {
        with(service) {
            with(request) {
                with(service.storage.connect()) {
                    this.send(items)
                    // This is reached only after send returns, so if send throws the event is not
                    // emitted.
                    events.emit(RouteSentEvent)
                }
            }
        }
    }
}
