package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.util.Size
import androidx.core.content.ContextCompat
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime

/** The app's texts by module, as the order card reads them ([Localizer.section]). */
val localizationService: Localizer get() = Localizer

/** The order card's texts of one module. */
typealias LocalizationSection = LocalizedStrings

/** The texts common to the app (module "main"). */
fun commonLocalization(): LocalizedStrings = Localizer.section("main")

/** [time] (a date-time or an arrival time) in the [pattern] of java.time. */
fun formatDateTime(time: Any, pattern: String): String {
    val local = if (time is ArrivalTime) time.time else time as LocalDateTime
    return local.toJavaLocalDateTime().format(java.time.format.DateTimeFormatter.ofPattern(pattern))
}

fun orZero(value: Int?): Int = value ?: 0

/** The price as a number, 0.0 for none. */
fun toPriceValue(value: Double?): Double = value ?: 0.0

/** Whether [value] is a whole number an Int holds (450.0 yes, 450.5 no). */
fun isConvertibleToInt(value: Double): Boolean =
    value % 1.0 == 0.0 && value >= Int.MIN_VALUE && value <= Int.MAX_VALUE

/** [value] with [decimals] digits after the point. */
fun formatDecimals(value: Double, decimals: Int): String = "%.${decimals}f".format(value)

/** The flag as the card takes it. */
fun resolveFlag(flag: Boolean): Boolean = flag

fun colorStateList(context: Context, colorRes: Int): ColorStateList =
    ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))

/** The screen's size in pixels. */
fun screenSize(context: Context): Size =
    context.resources.displayMetrics.let { Size(it.widthPixels, it.heightPixels) }

fun logError(error: Throwable) = AppLog.logError(error.message ?: error.toString(), error)

fun logFailure(message: String, error: Throwable) = AppLog.logError(message, error)

/** An icon on a round background. */
fun roundIconStyle(): IconSpec.Style = IconSpec.Style.ROUND

/** An icon turned left to right (a back arrow pointing forward). */
fun mirroredIconStyle(): IconSpec.Style = IconSpec.Style.MIRRORED

/** A badge's corners: round at any size. */
fun badgeIconStyle(): CornerRadii = dpToPxFloat(100f).let { CornerRadii(it, it, it, it) }
