/*
 * Gives CostType a second name, PriceKind, which PriceDetails uses for its kind.
 */
package unnamed

typealias PriceKind = CostType
