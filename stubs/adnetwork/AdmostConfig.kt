package adnetwork

// Stand-in for the ad library's AdMost settings (an ad service, not rebuilt here).

class AdmostConfig private constructor() {
    companion object {
        fun create() = AdmostConfig()
    }
}
