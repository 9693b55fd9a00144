package paywall

/**
 * The buttons of the subscription screen, with the event each click logs.
 */
enum class SubscriptionButton(val eventName: String) {
    CLOSE("paywall_close_clicked"),
    PRIVACY_POLICY("paywall_privacy_policy_clicked"),
    RESTORE("paywall_restore_clicked"),
    CONTINUE("paywall_continue_clicked")
}
