/*
 * Another name for CalculatedPrice, the price computed for one car class.
 */
package unnamed

typealias CarClassPrice = CalculatedPrice
