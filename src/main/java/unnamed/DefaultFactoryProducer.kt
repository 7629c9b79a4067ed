package unnamed

import androidx.lifecycle.ViewModelProvider

/** Gives the plain factory that builds a view model through its no-argument constructor. */
class DefaultFactoryProducer private constructor() : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()

    companion object {
        @JvmField
        val INSTANCE = DefaultFactoryProducer()
    }
}
