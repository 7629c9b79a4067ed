/*
 * Attaches the router's handle to the source only when a current item exists, returning null
 * otherwise.
 */
package unnamed

suspend fun CheckAndSubscribeCoroutine(router: DashboardAction, presenter: DashboardViewModel): Unit? {
    if (presenter.source.getCurrentItem() == null) {
        return null
    }
    return presenter.source.attach(router.handle)
}
