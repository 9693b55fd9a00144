package app.purchase.api

/**
 * One offer of the subscription screen. priceMicros is in millionths of the currency unit.
 */
interface OfferItem {
    val type: OfferType
    val title: String
    val isAnnual: Boolean
    val formattedPrice: String
    val priceMicros: Double
}
