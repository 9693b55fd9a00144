package billing

import android.app.Activity
import app.purchase.api.OfferItem
import app.purchase.api.PurchaseError

/**
 * Offers, purchase and restore for the subscription screen, over the service PurchaseManager
 * configured. After a purchase or restore the premium state is checked again.
 */
object BillingManager {

    /** The current offering's offers. */
    fun fetchOffers(onFailure: (PurchaseError) -> Unit, onSuccess: (List<OfferItem>) -> Unit) =
        PurchaseManager.service.fetchOfferings("", onFailure, onSuccess)

    fun purchase(
        activity: Activity,
        offer: OfferItem,
        attribution: String?,
        onFailure: (PurchaseError, Boolean) -> Unit,
        onSuccess: (Boolean) -> Unit
    ) = PurchaseManager.service.purchase(activity, offer, attribution ?: "", onFailure) { isPurchased ->
        PurchaseManager.checkEntitlement()
        onSuccess(isPurchased)
    }

    fun restore(onFailure: (PurchaseError) -> Unit, onSuccess: (Boolean) -> Unit) =
        PurchaseManager.service.restorePurchases(onFailure) { restored ->
            PurchaseManager.checkEntitlement()
            onSuccess(restored)
        }
}
