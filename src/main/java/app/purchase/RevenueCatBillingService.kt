/*
 * Implements BillingService on top of the RevenueCat Purchases singleton, so
 * PurchasesInitializer.configure must have run before any method is called. Each method starts one
 * asynchronous SDK call. It logs the outcome and maps errors through mapError. Results are
 * reported either as offer items or as a Boolean for whether the "premium" entitlement is active.
 * Items from fetchOfferings wrap Package objects, which purchase later unwraps to build its
 * request.
 */
package app.purchase

import android.app.Activity
import app.purchase.api.BillingService
import app.purchase.api.OfferItem
import app.purchase.api.PurchaseError
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchaseWith
import com.revenuecat.purchases.restorePurchasesWith

internal class RevenueCatBillingService : BillingService {
    override val entitlementId: String = "premium"

    /**
     * An entitlement missing from the customer info counts as inactive because of the false
     * default.
     */
    private fun hasActiveEntitlement(customerInfo: CustomerInfo): Boolean =
        customerInfo.entitlements[entitlementId]?.isActive ?: false

    override fun fetchOfferings(
        name: String,
        onError: (PurchaseError) -> Unit,
        callback: (List<OfferItem>) -> Unit
    ) {
        // An empty name selects the current offering; otherwise the offering is looked up by
        // identifier. If that offering or its packages are null, neither callback runs.
        Purchases.sharedInstance.getOfferingsWith(
            onError = { error ->
                logError(error.message)
                onError(mapError(error))
            },
            onSuccess = { offerings ->
                val offering = if (name.isEmpty()) offerings.current else offerings[name]
                offering?.availablePackages?.let { packages ->
                    logPackageCount(packages.size)
                    // Each package is wrapped as a RevenueCatProductItem, keeping the order of
                    // availablePackages.
                    callback(packages.map { RevenueCatProductItem(it) })
                }
            }
        )
    }

    override fun restorePurchases(
        onErrorOccurred: (PurchaseError) -> Unit,
        onCompleted: (Boolean) -> Unit
    ) {
        // A successful restore that does not grant premium yields false through onCompleted, not
        // an error.
        Purchases.sharedInstance.restorePurchasesWith(
            onError = { error ->
                logRestoreError(entitlementId, error.message)
                onErrorOccurred(mapError(error))
            },
            onSuccess = { customerInfo ->
                val isActive = hasActiveEntitlement(customerInfo)
                logRestoreResult(isActive, entitlementId)
                onCompleted(isActive)
            }
        )
    }

    override fun purchase(
        activity: Activity,
        productItem: OfferItem,
        adMostTag: String,
        onErrorOccurred: (PurchaseError, Boolean) -> Unit,
        onCompleted: (Boolean) -> Unit
    ) {
        // Only items built by fetchOfferings carry a Package. Any other OfferItem returns with no
        // SDK call and no callback.
        if (productItem !is RevenueCatProductItem) return
        // onErrorOccurred also receives the user-cancelled flag, so callers can tell a cancel
        // apart from a failure.
        Purchases.sharedInstance.purchaseWith(
            PurchaseParams.Builder(activity, productItem.pack).build(),
            onError = { error, userCancelled ->
                logPurchaseError(entitlementId, error.message)
                onErrorOccurred(mapError(error), userCancelled)
            },
            onSuccess = { transaction, customerInfo ->
                val isActive = hasActiveEntitlement(customerInfo)
                logPurchaseResult(isActive)
                onCompleted(isActive)

                if (isActive) {
                    // This runs only when premium is active, after onCompleted. The price is sent
                    // in micros, so 4.99 becomes 4990000.0.
                    logPurchase(
                        transaction!!.originalJson.toString(),
                        transaction.signature,
                        productItem.pack.product.price.amountMicros.toDouble(),
                        productItem.pack.product.price.currencyCode,
                        adMostTag
                    )
                }
            }
        )
    }

    override fun checkEntitlement(
        entitlement: String,
        onError: (PurchaseError) -> Unit,
        callback: (Boolean) -> Unit
    ) {
        // Errors are logged under the requested entitlement name.
        Purchases.sharedInstance.getCustomerInfoWith(
            onError = { error ->
                logPurchaseError(entitlement, error.message)
                onError(mapError(error))
            },
            onSuccess = { customerInfo ->
                // The reported state is that of this service's own entitlement; the requested one is only logged.
                val active = hasActiveEntitlement(customerInfo)
                logEntitlementCheck(active, entitlement)
                callback(active)
            }
        )
    }
}
