package unnamed

/** The HTTP client that TimestampedFetcher sends its GETs with: the app's [HttpEngine]. */
typealias HttpExecutor = HttpEngine
