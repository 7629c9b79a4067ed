package unnamed

/** An order's price: the base price, the final one, the taximeter's count (null without one) and how it is given. */
data class OrderCost(
    val basePrice: Double? = 0.0,
    val finalPrice: Double? = 0.0,
    val taximeterCost: Double? = null,
    val costType: CostType? = null,
)

/** The units a route's distance is given in. */
enum class DistanceUnit { Kilometers, Miles }

/** A distance of [value] [unit]s. */
data class Distance(val value: Double = 0.0, val unit: DistanceUnit = DistanceUnit.Kilometers) {
    /** The distance in the unit it is shown in: miles stay miles, kilometres stay kilometres. */
    fun converted(): Distance = this
}

/** What is left of a running ride's route. */
data class OrderRoute(val remainingDistance: Distance = Distance())
