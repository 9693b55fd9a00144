package paywall

/**
 * Where the subscription screen was opened from. The splash sets it; a purchase reports it as its
 * attribution. Null until set.
 */
object PaywallSource {
    private var source: String? = null

    fun set(source: String) {
        this.source = source
    }

    fun current(): String? = source
}
