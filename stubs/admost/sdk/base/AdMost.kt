package admost.sdk.base

// Stand-in for the AdMost ad SDK (an ad service, not rebuilt here): it only keeps the consent
// answer the app hands it. There is never an ad.

class AdMost private constructor() {
    var canRequestAds = false
        private set

    fun setCanRequestAds(canRequestAds: Boolean) {
        this.canRequestAds = canRequestAds
    }

    companion object {
        private val instance = AdMost()

        @JvmStatic
        fun getInstance(): AdMost = instance
    }
}
