/*
 * Offer kinds: lifetime, annual down to weekly terms, and UNKNOWN.
 */
package app.purchase.api

enum class OfferType {
    UNKNOWN,
    LIFE_TIME,
    ANNUAL,
    SIX_MONTH,
    THREE_MONTH,
    TWO_MONTH,
    MONTHLY,
    WEEKLY
}
