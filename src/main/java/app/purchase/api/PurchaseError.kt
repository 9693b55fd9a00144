/*
 * A billing failure as a numeric code and its message.
 */
package app.purchase.api

data class PurchaseError(val code: Int, val message: String)
