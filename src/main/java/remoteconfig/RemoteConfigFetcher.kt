package remoteconfig

/**
 * Fetches the remote config. With no remote config service here, fetch() applies the defaults the
 * builder was given.
 */
object RemoteConfigFetcher {

    class Builder(private val defaults: Map<String, Any>) {
        fun fetch() = RemoteConfig.apply(defaults)
    }
}
