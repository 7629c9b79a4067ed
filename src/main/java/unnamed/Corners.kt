/*
 * Corners is only another name for CornerRadii, so values pass freely between them.
 */
package unnamed

typealias Corners = CornerRadii
