/*
 * Turns billing outcomes into logger lines. logPurchase and logResult also send an event whose
 * name is built from their arguments. Purchase and restore results share logResult, so both
 * produce the same log and event shape.
 */
package app.purchase

import base.BaseApplication
import utils.AnalyticsTracker
import utils.Logger

// What the billing service reports, to the app's logger; results also go to the event log.

internal fun logError(message: String) = Logger.log("Billing error: $message")

internal fun logPackageCount(count: Int) = Logger.log("Billing offers: $count")

internal fun logRestoreError(entitlementId: String, message: String) =
    Logger.log("Restore of $entitlementId failed: $message")

internal fun logRestoreResult(isActive: Boolean, entitlementId: String) =
    logResult("restore", isActive, entitlementId)

internal fun logPurchaseError(entitlementId: String, message: String) =
    Logger.log("Purchase of $entitlementId failed: $message")

/**
 * The entitlement is always reported as "premium". For example, true logs "purchase premium
 * active: true" and sends "purchase_succeeded".
 */
internal fun logPurchaseResult(isActive: Boolean) = logResult("purchase", isActive, "premium")

internal fun logEntitlementCheck(isActive: Boolean, entitlementId: String) =
    Logger.log("Entitlement $entitlementId active: $isActive")

internal fun logPurchase(originalJson: String, signature: String?, price: Double, currency: String, adMostTag: String) {
    Logger.log("Purchase $originalJson signed $signature: $price $currency micros, source $adMostTag")
    // The tag becomes part of the event name, so the tag "home" sends "purchase_home".
    AnalyticsTracker.logEvent(BaseApplication.instance, "purchase_$adMostTag")
}

private fun logResult(action: String, isActive: Boolean, entitlementId: String) {
    Logger.log("$action $entitlementId active: $isActive")
    // For example, a restore that returns false sends "restore_not_active".
    AnalyticsTracker.logEvent(BaseApplication.instance, if (isActive) "${action}_succeeded" else "${action}_not_active")
}
