package unnamed

/** A button's filled background of [colorRes] with [corners] and an optional [border]. */
fun ButtonBackground(colorRes: Int, corners: CornerRadii = CornerRadii(), border: StrokeSpec? = null) =
    ShapeDrawableBuilder(colorRes, corners, null, border, 0)
