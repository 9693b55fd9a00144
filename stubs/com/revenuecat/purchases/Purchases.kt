/*
 * Purchases.configure replaces the shared instance, and each instance reads its offerings once,
 * when it is built.
 */
package com.revenuecat.purchases

// Stand-in for the RevenueCat purchases SDK (a billing service that can't be had here): only the
// members the app calls. Offerings come from offerings.json beside this file. It answers unpaid:
// a purchase completes, but no entitlement is ever active, so restore and customer info find none.

import android.app.Activity
import android.content.Context
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import org.json.JSONObject

enum class LogLevel { DEBUG, INFO }

class PurchasesConfiguration(val context: Context, val apiKey: String) {
    class Builder(private val context: Context, private val apiKey: String) {
        fun build() = PurchasesConfiguration(context, apiKey)
    }
}

class PurchaseParams(val activity: Activity, val pack: Package) {
    class Builder(private val activity: Activity, private val pack: Package) {
        fun build() = PurchaseParams(activity, pack)
    }
}

class Purchases private constructor(val configuration: PurchasesConfiguration) {
    private val offerings: Offerings = loadOfferings()
    /**
     * The SDK refreshes customer info from its backend, but here it stays empty unless something
     * swaps it by reflection, as TestSupport.makePaid does.
     */
    private val customerInfo = CustomerInfo(EntitlementInfos(emptyMap()))
    private val attributes = HashMap<String, String>()

    fun collectDeviceIdentifiers() {
        // Attributes stay in this map and are never sent, unlike the SDK, which uploads them.
        attributes["\$androidId"] = configuration.context.packageName
    }

    fun setAdjustID(adjustID: String?) {
        adjustID?.let { attributes["\$adjustId"] = it }
    }

    fun getOfferings(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) = onSuccess(offerings)

    /**
     * No billing flow is shown and onError is never called. The returned customer info does not
     * gain an entitlement.
     */
    fun purchase(params: PurchaseParams, onError: (PurchasesError, Boolean) -> Unit, onSuccess: (StoreTransaction?, CustomerInfo) -> Unit) {
        val product = params.pack.product
        val receipt = JSONObject().put("productId", product.id).put("purchaseTime", System.currentTimeMillis())
        onSuccess(StoreTransaction(receipt, null), customerInfo)
    }

    fun restorePurchases(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) = onSuccess(customerInfo)

    fun getCustomerInfo(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) = onSuccess(customerInfo)

    private fun loadOfferings(): Offerings {
        val data = JSONObject(Purchases::class.java.getResource("offerings.json")!!.readText())
        val packages = data.getJSONArray("packages").let { array ->
            (0 until array.length()).map { array.getJSONObject(it) }.map {
                val price = Price(it.getString("formatted"), it.getLong("amountMicros"), it.getString("currencyCode"))
                val product = StoreProduct(it.getString("productId"), it.getString("title"), it.getString("description"), price)
                Package(it.getString("identifier"), PackageType.valueOf(it.getString("packageType")), product)
            }
        }
        val current = Offering(data.getString("offering"), packages)
        return Offerings(current, mapOf(current.identifier to current))
    }

    companion object {
        var logLevel = LogLevel.INFO

        private var instance: Purchases? = null

        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException("Purchases.configure has not been called")

        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration).also { instance = it }
    }
}

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) =
    getOfferings(onError, onSuccess)

fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (PurchasesError, Boolean) -> Unit,
    onSuccess: (StoreTransaction?, CustomerInfo) -> Unit
) = purchase(purchaseParams, onError, onSuccess)

fun Purchases.restorePurchasesWith(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) =
    restorePurchases(onError, onSuccess)

fun Purchases.getCustomerInfoWith(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) =
    getCustomerInfo(onError, onSuccess)
