package app.download

import base.BaseApplication
import utils.AnalyticsTracker

/**
 * The names of the events the app logs. track() sends the lower-cased name to the event log.
 */
enum class LoadEvent {
    COURSED_LOADED,
    SECTIONS_LOADED,
    LESSONS_LOADED,
    HOME_SCREEN_VIEWED,
    FAVORITES_SCREEN_VIEWED,
    SETTINGS_SCREEN_VIEWED,
    PAYWALL_SCREEN_VIEWED,
    PURCHASE_ERROR_OCCURRED,
    SUBSCRIPTION_CLOSE_CLICKED,
    SUBSCRIPTION_COULD_NOT_MADE,
    SUBSCRIPTION_COULD_NOT_RESTORED,
    SUBSCRIPTION_MADE,
    SUBSCRIPTION_PRIVACY_POLICY_CLICKED,
    SUBSCRIPTION_RESTORED,
    SUBSCRIPTION_RESTORE_CLICKED,
    SUBSCRIPTION_SUBSCRIBE_CLICKED;

    fun track() = AnalyticsTracker.logEvent(BaseApplication.instance, name.lowercase())
}
