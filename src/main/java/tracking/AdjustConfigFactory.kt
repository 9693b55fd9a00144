package tracking

import android.content.Context
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel

/**
 * Builds the Adjust configuration: sandbox and verbose logs in debug builds, the app secret from
 * numericKeys (id first, then its four parts) and the default tracker labelled by the secret id.
 */
object AdjustConfigFactory {
    fun createConfig(
        context: Context,
        appToken: String,
        debug: Boolean,
        keyedLabels: Map<Int, String>,
        numericKeys: List<Long>,
    ): AdjustConfig {
        val environment = if (debug) AdjustConfig.ENVIRONMENT_SANDBOX else AdjustConfig.ENVIRONMENT_PRODUCTION
        return AdjustConfig(context, appToken, environment).apply {
            setLogLevel(if (debug) LogLevel.VERBOSE else LogLevel.INFO)
            setAppSecret(numericKeys[0], numericKeys[1], numericKeys[2], numericKeys[3], numericKeys[4])
            keyedLabels[numericKeys[0].toInt()]?.let { setDefaultTracker(it) }
        }
    }
}
