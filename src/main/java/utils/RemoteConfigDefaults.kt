package utils

/**
 * Maps remote config parameter names to default values of mixed types: strings, booleans and
 * integers.
 */
object RemoteConfigDefaults {
    /**
     * Because the value types differ, a reader must cast each value to the type its key expects.
     * mapOf keeps insertion order, and if a key were repeated, only its last value would be kept.
     */
    val defaults = mapOf(
        "admost_app_id" to "YOUR_ADMOST_APP_ID",
        "admost_app_open_inters_zone_id" to "YOUR_ADMOST_APP_OPEN_INTERS_ZONE_ID",
        "admost_inters_zone_id" to "",
        "enable_inters_app_open" to true,
        "enable_inters_tutorial" to true,
        "enable_inters_menu" to true,
        "menu_inters_frequency" to 3,

        "default_notification_enable" to true,
        "default_notification_title" to "\ud83d\udee1\ufe0f\ud83d\udcbb Secure your cyber world\ud83d\udd75\ufe0f\u200d\u2642\ufe0f",
        "default_notification_text" to "\ud83d\udd75\ufe0f\u200d\u2642\ufe0f\ud83d\udcbb Stay one step ahead of cyber threats",
        "periodic_notification_enable" to true,
        "periodic_notification_title" to "\ud83d\udcbb\ud83d\udd12 Take control of your cyber security\ud83d\udd13",
        "periodic_notification_text" to "\ud83d\udd75\ufe0f\u200d\u2640\ufe0f\ud83d\udee1\ufe0f Learn to defend your network\ud83d\udcbb",
        "periodic_notification_hour" to 24,

        "onboarding_frequency" to "onboarding_always",
        "next_button_position" to "next_button_position_right",
        "next_button_color" to "next_button_color_option_1",

        "enable_paywall" to true,
    )
}
