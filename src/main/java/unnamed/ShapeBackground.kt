/*
 * Gives RoundedBackground a second name; both name one type.
 */
package unnamed

typealias ShapeBackground = RoundedBackground
