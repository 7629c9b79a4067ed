package unnamed

/** The object that owns a parsed response (StateViewParser); serialized as "unknown" (UnknownDefaultProvider). */
object ResponseFactory
