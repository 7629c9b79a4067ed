package unnamed

/** The failure a [ServiceResult] holds instead of a value. */
class ServiceResultError(@JvmField val error: ServiceError)
