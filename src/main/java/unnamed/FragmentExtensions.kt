package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import androidx.fragment.app.createViewModelLazy as fragmentViewModelLazy

/** Fragment helpers of the payment hosts: arguments and lazily made view models. */
object FragmentExtensions {

    /** Reads the fragment argument [key] on each access; it must be set by then. */
    @JvmStatic
    fun <T> argument(fragment: Fragment, key: String): ReadOnlyProperty<Any?, T> = Extensions.argsDelegate(fragment, key)

    /** The texts of the ride history (module "last-rides"). */
    @JvmStatic
    fun strings(): LocalizedStrings = Localizer.section("last-rides")

    /** A view model of [viewModelClass] made on first read, in the store [storeProducer] gives. */
    @JvmStatic
    fun <VM : ViewModel> createViewModelLazy(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> ViewModelStore,
        extrasProducer: () -> CreationExtras,
        factoryProducer: (() -> ViewModelProvider.Factory)?,
    ): Lazy<VM> = fragment.fragmentViewModelLazy(viewModelClass, storeProducer, extrasProducer, factoryProducer)
}

/** How a lazy owner guards its first computation: Kotlin's [LazyThreadSafetyMode] values, seen by Java too. */
object LazyMode {
    @JvmField val SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED
    @JvmField val PUBLICATION = LazyThreadSafetyMode.PUBLICATION
    @JvmField val NONE = LazyThreadSafetyMode.NONE
}

/** Lazy values of the host fragments; [kind] is the lambda-group index the callers pass. */
object Lazies {
    @JvmStatic
    fun create(kind: Int, initializer: () -> Any?, mode: LazyThreadSafetyMode): LazyValue = LazyValue(mode, initializer)

    /** The time source in use (a [TimeSource] made on each get()), as TimestampSupplier reads it. */
    @JvmField
    val instance: ValueSource = ValueSource { TimeSource() }
}

/** Gives [fragment] itself as its view models' owner, in the form the payment hosts call. */
fun OwnerProducer(kind: Int, fragment: Fragment): () -> ViewModelStoreOwner = FragmentOwnerProducer(kind, fragment)

object NavHosts {
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}

object NavControllers {
    /** Navigates by [actionId]; [flags] as the compiled default-argument mask (no options given). */
    @JvmStatic
    fun navigate(controller: NavController, actionId: Int, args: android.os.Bundle?, flags: Int, options: NavOptions? = null) =
        controller.navigate(actionId, args, options)
}
