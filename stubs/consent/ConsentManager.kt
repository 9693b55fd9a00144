package consent

// Stand-in for the ad-consent service (not rebuilt here): no form is shown and the answer is given
// at once, ads may be requested.

import android.app.Activity

object ConsentManager {
    fun requestConsent(activity: Activity, onConsent: (Boolean) -> Unit, onDone: () -> Unit) {
        onConsent(true)
        onDone()
    }
}
