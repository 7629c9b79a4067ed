package unnamed

/** A suspending body that [BodyRunContinuation] resumes (library piece, unidentified). */
interface Body {
    suspend fun run(): Any?
}
