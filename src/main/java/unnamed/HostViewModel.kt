package unnamed

/** The main screen's host view model: the login's [MainComponent], which the screen creates and which hands its graph to the feature holders. */
typealias HostViewModel = MainComponent
