package unnamed

object FactoryProducers
