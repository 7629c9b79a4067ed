package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat

/** Pixel sizes, colours and layout parameters for the views of the screens. */
object UiUtils {

    /** [dp] density-independent pixels in whole screen pixels. */
    /** The main screen's texts (module "main"). */
    @JvmStatic
    fun getMainMenuStrings(): Localizer.Module = Localizer.forModule("main")

    @JvmStatic
    fun dp(dp: Int): Int = ViewUtils.dpToPxInt(dp)

    /** [dp] density-independent pixels in screen pixels. */
    @JvmStatic
    fun dpF(dp: Float): Float = ViewUtils.dpToPx(dp)

    /** True when [value] has no fractional part, so it can be shown as a whole number. */
    @JvmStatic
    fun isWhole(value: Double): Boolean = value % 1.0 == 0.0

    /** [view]'s margin layout parameters; throws when its parameters hold no margins. */
    @JvmStatic
    fun marginParams(view: View): ViewGroup.MarginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams

    /** [view]'s margin layout parameters, or null when they hold no margins. */
    @JvmStatic
    fun marginParamsOrNull(view: View): ViewGroup.MarginLayoutParams? = ViewUtils.marginLayoutParams(view)

    /** [effect] gets [view]'s touches. */
    @JvmStatic
    fun setViewTouchEffect(view: View, effect: View.OnTouchListener) = view.setOnTouchListener(effect)

    /** The colour of the resource [colorRes]. */
    @JvmStatic
    fun colorOf(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
