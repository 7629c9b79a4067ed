package unnamed

/** The application as the screens reach it through [AppContext.get]: it holds the [InstanceStore]. */
interface AppContainer {
    val store: Any
}
