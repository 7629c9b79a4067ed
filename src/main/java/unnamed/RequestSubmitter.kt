package unnamed

/** Submits one request value at a time. */
fun interface RequestSubmitter {
    suspend fun submit(value: Any?)
}
