package unnamed

/** How a tariff's price is given: fixed only, fixed or by taximeter (the client's choice), or a minimum. */
enum class CostType { OnlyFixed, AnyFixed, Minimal }
