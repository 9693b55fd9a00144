package onboarding

import android.app.Activity
import remoteconfig.RemoteConfig

/**
 * Whether the launch shows the tutorial: the onboarding_frequency remote-config value says
 * onboarding_always.
 */
fun shouldShowOnboarding(activity: Activity): Boolean =
    RemoteConfig.getString("onboarding_frequency") == "onboarding_always"
