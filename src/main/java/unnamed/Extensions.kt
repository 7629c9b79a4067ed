package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import androidx.fragment.app.createViewModelLazy as fragmentViewModelLazy

/** Fragment helpers shared by the screens. */
object Extensions {

    /**
     * A lazy view model of [viewModelClass] for [fragment], kept in the store [storeProducer]
     * gives; a null [factoryProducer] uses the fragment's default factory.
     */
    @JvmStatic
    fun createViewModelLazy(
        fragment: Fragment,
        viewModelClass: KClass<out ViewModel>,
        storeProducer: () -> ViewModelStore,
        extrasProducer: () -> CreationExtras,
        factoryProducer: (() -> ViewModelProvider.Factory)?
    ): LazyViewModel =
        LazyViewModel(fragment.fragmentViewModelLazy(viewModelClass, storeProducer, extrasProducer, factoryProducer))

    /** Reads the fragment argument [key] (a parcelable or serializable value) on each access. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun <T> argsDelegate(fragment: Fragment, key: String): ReadOnlyProperty<Any?, T> =
        ReadOnlyProperty { _, _ -> fragment.requireArguments().get(key) as T }

    /** Reads the fragment argument [key] on each access; null when the fragment has none under [key]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun <T> argumentDelegate(fragment: Fragment, key: String): ReadOnlyProperty<Any?, T?> =
        ReadOnlyProperty { _, _ -> fragment.arguments?.get(key) as T? }

    /** The UI texts of every module (see [Localizer.localize]). */
    @JvmStatic
    fun localizer(): TextSource = TextSource(Localizer::localize)

    @JvmStatic
    fun intOrZero(value: Int?): Int = value ?: 0

    @JvmStatic
    fun floatOrZero(value: Float?): Float = value ?: 0f
}
