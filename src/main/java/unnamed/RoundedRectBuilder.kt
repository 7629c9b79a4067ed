package unnamed

/** A filled rounded rectangle (see [ShapeDrawableBuilder]). */
class RoundedRectBuilder(colorRes: Int, corners: CornerRadii, padding: Any?, stroke: StrokeSpec?, flags: Int) :
    ShapeDrawableBuilder(colorRes, corners, padding, stroke, flags)
