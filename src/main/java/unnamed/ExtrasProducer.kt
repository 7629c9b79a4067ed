package unnamed

/** Gives the default creation extras of a lazily resolved owner (see [CreationExtrasProducer]). */
typealias ExtrasProducer = CreationExtrasProducer
