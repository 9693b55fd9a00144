/*
 * Runs once at app start to set up app-wide services before any screen is used. It starts a remote
 * config fetch seeded with defaults, configures PurchaseManager with its billing provider, API key
 * and an attribution config, and preloads the download helper.
 */
package com.dravivel.cybersecurity.ethicalhacker

import base.BaseApplication
import app.download.DownloadHelper
import app.purchase.provider
import tracking.AdjustConfigFactory
import billing.PurchaseManager
import utils.Constants
import utils.RemoteConfigDefaults
import remoteconfig.RemoteConfigFetcher
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(BaseApplication::class)
class MyApplication : Hilt_MyApplication() {

    override fun onCreate() {
        super.onCreate()

        // The defaults are supplied so that RemoteConfig lookups, such as the paywall flag, have a
        // value before the fetch result arrives.
        RemoteConfigFetcher.Builder(RemoteConfigDefaults.defaults).fetch()

        // Initialize PurchaseManager
        PurchaseManager.configure(
                context = this,
                provider = provider,
                apiKey = getString(R.string.revenuecat_api_key),
                adjustConfig = AdjustConfigFactory.createConfig(
                    this,
                    "YOUR_ADJUST_APP_TOKEN",
                    BuildConfig.DEBUG,
                    Constants.keyedLabels,
                    Constants.numericKeys,
                ),
                debug = BuildConfig.DEBUG
            )

        DownloadHelper.ensureLoaded()
    }
}
