/*
 * Gives AnimatorStateListener a second name; both refer to one class.
 */
package unnamed

typealias AnimatorEventHandler = AnimatorStateListener
