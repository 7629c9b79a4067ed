package unnamed

/** A filled rounded rectangle of [backgroundColorRes] with corners [radius] and an optional [border]. */
fun BackgroundBuilder(backgroundColorRes: Int, radius: CornerRadii = CornerRadii(), border: StrokeSpec? = null) =
    ShapeDrawableBuilder(backgroundColorRes, radius, null, border, 0)

/** A solid 1 dp border of [strokeColorRes]. */
fun BorderBuilder(strokeColorRes: Int): StrokeSpec = StrokeSpec(strokeColorRes, 0)
