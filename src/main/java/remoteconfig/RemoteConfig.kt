package remoteconfig

/**
 * The app's remote config values. No remote config service is here: RemoteConfigFetcher applies the
 * defaults, and readers get typed values by key. A missing key, or one of another type, reads as the
 * type's empty value.
 */
object RemoteConfig {
    private val values = HashMap<String, Any>()

    internal fun apply(config: Map<String, Any>) {
        values.putAll(config)
    }

    fun getBoolean(key: String): Boolean = values[key] as? Boolean ?: false

    fun getString(key: String): String = values[key] as? String ?: ""

    fun getInt(key: String): Int = values[key] as? Int ?: 0
}
