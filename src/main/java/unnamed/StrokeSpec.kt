package unnamed

/** A border: colour resource, width in pixels and optional dash length ([flags] tells which were left out). */
class StrokeSpec(val colorRes: Int, val width: Int, val dash: Float?, flags: Int)
