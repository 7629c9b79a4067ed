/*
 * Signals the holder by emitting a single Unit into its events.
 */
package unnamed

internal suspend fun speechWithHolder(holder: SpeechHolder) {
    holder.events.emit(Unit)
}
