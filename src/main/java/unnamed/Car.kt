package unnamed

/** A driver's car: its model, plate, colour and brand. */
data class Car(@JvmField val model: String, @JvmField val plate: String, @JvmField val color: String, @JvmField val brand: String = "") {
    /** Serializer constructor (CarSerializer): bits 1, 2 and 4 of [mask] mark model, plate and colour, all required. */
    constructor(mask: Int, model: String?, plate: String?, color: String?) : this(model.orEmpty(), plate.orEmpty(), color.orEmpty()) {
        if (mask and 7 != 7) AppUtils.throwMissingFields(mask, 7, CarSerializer.descriptor)
    }
}
