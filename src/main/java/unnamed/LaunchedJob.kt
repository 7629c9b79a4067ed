package unnamed

import kotlinx.coroutines.Job

/** A job [Coroutines.launch] started. */
typealias LaunchedJob = Job
