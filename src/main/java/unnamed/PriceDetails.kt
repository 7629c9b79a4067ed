package unnamed

/** A calculated price: the amount (null while none is known), how it is given, and the note shown under the panel. */
class PriceDetails(
    @JvmField val value: Double?,
    @JvmField val kind: PriceKind,
    @JvmField val note: String? = null,
) {
    val costType: CostType get() = kind

    companion object {
        /** No price: the item shows no amount. */
        @JvmField
        val EMPTY = PriceDetails(null, PriceKind.OnlyFixed)
    }
}
