package unnamed

/** A button's callback (see [NoArgFunction]); one of ApiClient's interfaces gives one too. */
typealias Action = NoArgFunction
