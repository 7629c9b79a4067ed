package unnamed

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime

/** Helpers of the main screen's widgets. */

val Context.layoutInflater: LayoutInflater get() = LayoutInflater.from(this)

val View.viewLayoutInflater: LayoutInflater get() = LayoutInflater.from(context)

/** These density-independent pixels in whole screen pixels. */
fun Int.dpToPixels(): Int = ViewUtils.dpToPxInt(this)

/** These density-independent pixels in screen pixels. */
fun Float.dpToPixelsF(): Float = ViewUtils.dpToPx(this)

/** The space around a text's start icon: 8 dp before the text. */
fun defaultIconInsets(): Rect = Rect(0, 0, 8.dpToPixels(), 0)

/** Shows [icon] at the start of the text. */
fun TextView.setStartIcon(icon: Drawable?) {
    if (icon != null && icon.bounds.isEmpty) icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
    setCompoundDrawablesRelative(icon, null, null, null)
}

/** Where the widgets report errors they survive. */
val errorReporter: AppLogger get() = AppLogger

/** The date and time written by [pattern] (e.g. "dd MMMM, HH:mm") in the device's language. */
fun LocalDateTime.formatPattern(pattern: String): String =
    toJavaLocalDateTime().format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()))

/** The texts of the main screen. */
fun mainScreenStrings(): Localizer.Module = Localizer.forModule("main")
