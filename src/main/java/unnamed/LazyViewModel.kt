package unnamed

import androidx.lifecycle.ViewModel

/** A view model that is looked up or created in its store on first read (see [Extensions.createViewModelLazy]). */
class LazyViewModel(lazy: Lazy<ViewModel>) : Lazy<ViewModel> by lazy
