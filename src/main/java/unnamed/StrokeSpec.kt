package unnamed

/** A border: colour resource, width in pixels and optional dash length ([flags] tells which were left out). */
class StrokeSpec(val colorRes: Int, val width: Int, val dash: Float?, flags: Int) {

    /** A solid border of 1 dp; [widths] is the left-out width argument (all its values defaulted). */
    constructor(colorRes: Int, @Suppress("UNUSED_PARAMETER") widths: CornerRadii) : this(colorRes, ViewUtils.dpToPxInt(1), null, 0)

    /** A solid border of 1 dp; [defaults] marks the arguments left out. */
    constructor(colorRes: Int, defaults: Int) : this(colorRes, ViewUtils.dpToPxInt(1), null, defaults)
}
