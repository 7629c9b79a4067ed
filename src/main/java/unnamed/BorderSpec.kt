/*
 * Another name for StrokeSpec; both names denote the same type.
 */
package unnamed

typealias BorderSpec = StrokeSpec
