/*
 * Translates RevenueCat package types and errors into the app's own api types, and exposes
 * PurchasesInitializer as the SdkInitializer provider.
 */
package app.purchase

import app.purchase.api.OfferType
import app.purchase.api.PurchaseError
import app.purchase.api.SdkInitializer
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.PurchasesError

/**
 * UNKNOWN, CUSTOM and any type not listed all become OfferType.UNKNOWN; for example, LIFETIME
 * becomes LIFE_TIME.
 */
private fun toPackageType(type: PackageType): OfferType = when (type) {
    PackageType.UNKNOWN -> OfferType.UNKNOWN
    PackageType.CUSTOM -> OfferType.UNKNOWN
    PackageType.LIFETIME -> OfferType.LIFE_TIME
    PackageType.ANNUAL -> OfferType.ANNUAL
    PackageType.SIX_MONTH -> OfferType.SIX_MONTH
    PackageType.THREE_MONTH -> OfferType.THREE_MONTH
    PackageType.TWO_MONTH -> OfferType.TWO_MONTH
    PackageType.MONTHLY -> OfferType.MONTHLY
    PackageType.WEEKLY -> OfferType.WEEKLY
    else -> OfferType.UNKNOWN
}

/**
 * The code is the numeric value held by the error's code, not its name.
 */
private fun toErrorInfo(error: PurchasesError): PurchaseError = PurchaseError(
    code = error.code.code,
    message = error.message
)

internal val provider: SdkInitializer = PurchasesInitializer

/**
 * These public wrappers let other files use the private mappers.
 */
fun mapPackageType(type: PackageType): OfferType = toPackageType(type)

fun mapError(error: PurchasesError): PurchaseError = toErrorInfo(error)
