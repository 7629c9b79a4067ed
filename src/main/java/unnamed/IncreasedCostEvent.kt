package unnamed

/** The firm asks a higher price for [order] (its increasedPrice): the main screen asks the client. */
class IncreasedCostEvent(@JvmField val order: Order)
