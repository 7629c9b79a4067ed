package unnamed

/** The app's component as ComponentHolder gives it: [main] is the current login's main screen component, if any. */
class ComponentInstance {
    val main: MainComponent? get() = MainComponent.current
}
