package unnamed

/** Makes the app's component (ComponentInstance). */
class ComponentModule {
    fun instance(): ComponentInstance = ComponentInstance()
}
