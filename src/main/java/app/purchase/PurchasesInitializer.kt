/*
 * Configures the RevenueCat Purchases singleton with the given API key, then links the Adjust
 * device id to it and returns a RevenueCatBillingService. The id is sent at once if Adjust already
 * has one, and again through an attribution listener set on the passed Adjust config.
 */
package app.purchase

import android.content.Context
import app.purchase.api.BillingService
import app.purchase.api.SdkInitializer
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration

internal object PurchasesInitializer : SdkInitializer {

    private fun sendAdjustId(adjustId: String) {
        // Empty ids are dropped; on each send, collectDeviceIdentifiers runs before setAdjustID.
        if (adjustId.isEmpty()) return

        Purchases.sharedInstance.collectDeviceIdentifiers()
        Purchases.sharedInstance.setAdjustID(adjustId)
    }

    /**
     * A null adid is skipped here, so a later attribution update that has an id can still reach
     * RevenueCat.
     */
    private fun onAttributionChanged(attribution: AdjustAttribution) {
        val adjustInstanceId = attribution.adid
        if (adjustInstanceId != null) {
            sendAdjustId(adjustInstanceId)
        }
    }

    override fun configure(
        context: Context,
        apiKey: String,
        adjustConfig: AdjustConfig
    ): BillingService {
        // This must run first, because sendAdjustId reads Purchases.sharedInstance.
        Purchases.configure(
            PurchasesConfiguration.Builder(context, apiKey)
                .build()
        )

        // Covers an adid that Adjust already knows now; otherwise only the attribution listener
        // can deliver one.
        val adjustInstanceId = Adjust.getAdid()
        if (adjustInstanceId != null) {
            sendAdjustId(adjustInstanceId)
        }

        adjustConfig.setOnAttributionChangedListener { attribution -> onAttributionChanged(attribution) }

        return RevenueCatBillingService()
    }
}
