package unnamed

/** How a [ResultProcessor] is to process a result. */
interface ProcessingConfig
