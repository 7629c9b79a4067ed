package unnamed

/** The app-wide object graph (AppComponentImpl), built once by the Application; a login's graph depends on it. */
interface AppComponent : MainDependencies {
    fun settings(): NavigationViewModel

    fun eventLogger(): EventTracker

    fun firms(): FirmsProvider

    fun analytics(): AnalyticsSource

    fun network(): NetworkSource

    fun newModuleHolder(): ModuleHolder

    fun ioScheduler(): SchedulerProvider
}
