package app.purchase.api

import android.app.Activity

/**
 * A billing SDK as the app uses it: offers, purchase, restore and the entitlement check.
 */
interface BillingService {
    val entitlementId: String

    fun fetchOfferings(name: String, onError: (PurchaseError) -> Unit, callback: (List<OfferItem>) -> Unit)

    fun restorePurchases(onErrorOccurred: (PurchaseError) -> Unit, onCompleted: (Boolean) -> Unit)

    fun purchase(
        activity: Activity,
        productItem: OfferItem,
        adMostTag: String,
        onErrorOccurred: (PurchaseError, Boolean) -> Unit,
        onCompleted: (Boolean) -> Unit
    )

    fun checkEntitlement(entitlement: String, onError: (PurchaseError) -> Unit, callback: (Boolean) -> Unit)
}
