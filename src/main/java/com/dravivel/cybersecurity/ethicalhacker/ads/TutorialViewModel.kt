/*
 * Holds tutorial screen state: whether the interstitial button is enabled, which other classes can
 * only read, and the pager's current page, which any holder can change directly.
 */
package com.dravivel.cybersecurity.ethicalhacker.ads

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TutorialViewModel : ViewModel() {
    private val _tutorialIntersButtonEnabled = MutableLiveData<Boolean>()
    val tutorialIntersButtonEnabled: LiveData<Boolean> get() = _tutorialIntersButtonEnabled
    val viewPagerCurrentItem = MutableLiveData<Int>()

    fun setTutorialIntersReady(ready: Boolean) {
        _tutorialIntersButtonEnabled.value = ready
    }
}
