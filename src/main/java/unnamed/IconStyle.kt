package unnamed

/** How an [IconDrawable] is drawn; the default style draws the icon at its own size. */
class IconStyle private constructor() {
    companion object {
        internal val DEFAULT = IconStyle()
    }
}

fun IconStyle.Companion.defaultStyle(): IconStyle = DEFAULT
