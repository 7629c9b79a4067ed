package unnamed

/** An icon's size in pixels. */
data class IconSize(val width: Int, val height: Int) {
    companion object
}

/** The size of a toolbar icon (24 dp). */
fun IconSize.Companion.fullIconSize() = IconSize(dpToPx(24), dpToPx(24))
