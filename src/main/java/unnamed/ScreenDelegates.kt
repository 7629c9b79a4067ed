package unnamed

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Property delegate reading the fragment argument [key] on each access; null when it is absent. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Fragment.nullableArgument(key: String): ReadOnlyProperty<Fragment, T?> =
    ReadOnlyProperty { fragment, _ -> fragment.arguments?.get(key) as T? }

/**
 * The fragment's view model [VM], made on first use: its constructor gets the value [param] gives and,
 * where it asks for one, the [SavedStateHandle] holding the fragment's arguments.
 */
inline fun <reified VM : ViewModel> Fragment.viewModel(noinline param: (() -> Any)? = null): Lazy<VM> =
    viewModels { ParamViewModelFactory(param) }

/** Makes a view model through the constructor whose parameters it can all fill (see [viewModel]). */
class ParamViewModelFactory(private val param: (() -> Any)?) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val given = param?.invoke()
        val constructor = modelClass.constructors
            .filter { c -> c.parameterTypes.all { it == SavedStateHandle::class.java || given != null && it.isInstance(given) } }
            .maxBy { it.parameterCount }
        val args = constructor.parameterTypes.map { if (it == SavedStateHandle::class.java) extras.createSavedStateHandle() else given }
        return modelClass.cast(constructor.newInstance(*args.toTypedArray()))!!
    }
}

/** Collects the flow while [fragment]'s view is at least in [state]; stops with the view. */
fun <T> Flow<T>.collectWithLifecycle(fragment: Fragment, state: Lifecycle.State, action: suspend (T) -> Unit) {
    val owner = fragment.viewLifecycleOwner
    owner.lifecycleScope.launch { owner.repeatOnLifecycle(state) { collect { action(it) } } }
}

/** Shows [text] in a short toast. */
fun Context.toast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}
