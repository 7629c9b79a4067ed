/*
 * Lets code name a calculated price, PriceDetails, by the shorter name Price.
 */
package unnamed

typealias Price = PriceDetails
