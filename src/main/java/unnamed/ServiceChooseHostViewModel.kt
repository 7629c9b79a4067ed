package unnamed

/** The view model behind the service-choice screen, [ServiceChooseViewModel]. */
internal typealias ServiceChooseHostViewModel = ServiceChooseViewModel
