/*
 * Enumerates start, stop, and stop-with-replay-cache-reset commands; declaration order sets their
 * ordinals.
 */
package unnamed;

public enum SharingCommand {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
