package unnamed

/** A driver's car: its model, plate, colour and brand. */
data class Car(val model: String, val plate: String, val color: String, val brand: String = "")
