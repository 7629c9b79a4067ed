package unnamed

/** [order]'s ride has ended done: the main screen opens its rating. */
class RateOrderEvent(@JvmField val order: Order)
