package unnamed

/** The start of the firm service [key] on the server through [api] (what [FetchServiceCoroutine] runs). */
class FetchService(val api: Any, val key: Int)

/** The firm calls' client that starts a service. */
typealias ServiceAPIImpl = ApiClient2

/** Starts the service [serviceId] for the route app [routeApp] (`services/init_service`, see [ApiClient2.initService]). */
suspend fun ApiClient2.fetchService(routeApp: Int, serviceId: Int): ServiceInitResult? = initService(serviceId, routeApp)
