/*
 * Another name for CarClassItemView; both denote the same view class.
 */
package unnamed

typealias CarClassItem = CarClassItemView
