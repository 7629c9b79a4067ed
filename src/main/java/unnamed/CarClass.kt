package unnamed

/** A car class (tariff) of the firm as the order panel offers it; [refreshOptions] asks for the order options again when picked. */
class CarClass(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val refreshOptions: Boolean? = null,
)
