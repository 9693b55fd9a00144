package admost.sdk.listener

// Stand-in for the AdMost ad SDK's init listener (see admost/sdk/base/AdMost.kt).

interface AdMostInitListener {
    fun onInitCompleted()

    fun onInitFailed(code: Int)
}
