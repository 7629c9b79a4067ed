package unnamed

/** Gives the view-model store of a lazily resolved owner (see [ViewModelStoreProducer]). */
typealias StoreProducer = ViewModelStoreProducer
