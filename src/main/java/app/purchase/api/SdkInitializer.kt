package app.purchase.api

import android.content.Context
import com.adjust.sdk.AdjustConfig

/**
 * Configures a billing SDK and hands back its service.
 */
interface SdkInitializer {
    fun configure(context: Context, apiKey: String, adjustConfig: AdjustConfig): BillingService
}
