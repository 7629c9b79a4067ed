package unnamed

import android.app.Activity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.WindowCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.math.roundToInt
import kotlin.reflect.KClass

/** Helpers for fragments and their windows. */
object FragmentUtils {

    /** A lazy view model of [fragment] (see [Extensions.createViewModelLazy]). */
    @JvmStatic
    fun viewModelLazy(
        fragment: Fragment,
        viewModelClass: KClass<out ViewModel>,
        storeProducer: () -> ViewModelStore,
        extrasProducer: () -> CreationExtras,
        factoryProducer: (() -> ViewModelProvider.Factory)?
    ): LazyViewModel = Extensions.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer)

    /** The same, with the factory that [factory] gives (see [HostAction.factoryOf]). */
    @JvmStatic
    fun viewModelLazy(
        fragment: Fragment,
        viewModelClass: KClass<out ViewModel>,
        storeProducer: () -> ViewModelStore,
        extrasProducer: () -> CreationExtras,
        factory: HostAction
    ): LazyViewModel = viewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer) { HostAction.factoryOf(factory) }

    /** The colour of the resource [colorRes] in [fragment]'s context. */
    @JvmStatic
    fun color(colorRes: Int, fragment: Fragment): Int = ContextCompat.getColor(fragment.requireContext(), colorRes)

    @JvmStatic
    fun floatOrZero(value: Float?): Float = Extensions.floatOrZero(value)

    /** [value] rounded to the nearest whole number. */
    @JvmStatic
    fun toRoundedInt(value: Number): Int = value.toFloat().roundToInt()

    /** Dark status bar icons when [light] (for a light background), light icons otherwise. */
    @JvmStatic
    fun setLightStatusBar(activity: Activity, light: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = light
    }

    /** Closes the drawer at the start edge. */
    @JvmStatic
    fun closeDrawer(drawer: DrawerLayout) = drawer.closeDrawer(GravityCompat.START)
}
