package unnamed

import androidx.compose.ui.graphics.Color

/** Colour helpers as the compiled code calls them, handed on to Compose's Color. */
object CommonUtils {
    /** The Color of an ARGB value, as Compose packs it. */
    @JvmStatic
    fun colorOf(argb: Long): Long = Color(argb).value.toLong()

    /** The packed colour as Compose's Color, whose toString names its channels and colour space. */
    @JvmStatic
    fun boxColor(color: Long): Any = Color(color.toULong())
}
