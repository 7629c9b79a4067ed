package unnamed

/** The picker's opening mode, [ServiceChooseViewModel.Mode]. */
internal typealias ServiceChooseMode = ServiceChooseViewModel.Mode
