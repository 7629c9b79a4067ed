package unnamed

/** Gives the fragment itself (see [FragmentOwnerProducer]). */
typealias FragmentProducer = FragmentOwnerProducer
