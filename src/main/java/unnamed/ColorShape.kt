/*
 * Gives StrokeSpec a second name; both refer to one type.
 */
package unnamed

typealias ColorShape = StrokeSpec
