/*
 * Second name for ViewAnimationUpdater; both denote one type.
 */
package unnamed

typealias SelectorUpdateListener = ViewAnimationUpdater
