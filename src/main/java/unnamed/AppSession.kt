package unnamed

import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** The signed-in session: while a client is signed in, [DelayedRefreshTask] refreshes its store each minute. */
object AppSession {
    /** Whether a client is signed in. */
    val isActive: Boolean get() = currentAccount() != null

    /** What the session works with. */
    lateinit var component: Component
        private set

    /** The session's [store]: the signed-in client's settings. */
    class Component(val store: SettingsService)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Starts the session's work on [store]: the refresh repeats while a client is signed in and stops at sign-out. */
    @JvmStatic
    fun start(store: SettingsService) {
        component = Component(store)
        scope.launch {
            AccountEvents.instance.changes().map { it?.user != null }.distinctUntilChanged().collectLatest { active ->
                while (active) DelayedRefreshTask().run()
            }
        }
    }
}

/** Runs the session's background tasks one after another, off the main thread. */
object BackgroundTasks {
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun execute(task: Runnable) = executor.execute(task)
}

/** A task on the session's store (0: reload the signed-in client's settings from the firm's server). */
class StoreTask(private val store: SettingsService, private val kind: Int) : Runnable {
    override fun run() = store.reloadSettings()
}
