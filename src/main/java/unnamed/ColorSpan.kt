/*
 * Gives ColorSpanSpec a second name; both refer to one type.
 */
package unnamed

typealias ColorSpan = ColorSpanSpec
