package billing

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.purchase.api.BillingService
import app.purchase.api.SdkInitializer
import com.adjust.sdk.AdjustConfig
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases

/**
 * Configures billing and keeps the premium state, checked at start and after every purchase and
 * restore. A failed check leaves the state as it was.
 */
object PurchaseManager {
    internal lateinit var service: BillingService
        private set

    private val entitlement = MutableLiveData(false)

    val premium: LiveData<Boolean> get() = entitlement

    fun configure(context: Context, provider: SdkInitializer, apiKey: String, adjustConfig: AdjustConfig, debug: Boolean) {
        Purchases.logLevel = if (debug) LogLevel.DEBUG else LogLevel.INFO
        service = provider.configure(context, apiKey, adjustConfig)
        checkEntitlement()
    }

    internal fun checkEntitlement() =
        service.checkEntitlement(service.entitlementId, onError = {}, callback = { entitlement.value = it })

    fun hasEntitlement(): Boolean = entitlement.value == true
}
