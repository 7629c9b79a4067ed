package unnamed

/** The price calculated for one car class (the server's price calculation, one entry a class). */
class CalculatedPrice(
    @JvmField val carClass: CarClass,
    @JvmField val price: PriceDetails?,
) {
    val src: CarClass get() = carClass
    val dst: PriceDetails? get() = price

    /** How the class is priced (the main screen reads its costType). */
    val tariff: PriceDetails? get() = price
}
