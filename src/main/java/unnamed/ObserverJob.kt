package unnamed

import kotlinx.coroutines.Job

/** A job that observes a flow or loads content for a screen. */
typealias ObserverJob = Job
