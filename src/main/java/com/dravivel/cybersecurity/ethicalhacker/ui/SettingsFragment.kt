/*
 * Drives the settings screen. The layout binding receives this fragment, so its views can call the
 * public handlers, which open the ad privacy options, post a navigation event, share the app or
 * ask for a rating. On each view creation the fragment may hide the ad preference entry, and it
 * logs a screen-view event.
 */
package com.dravivel.cybersecurity.ethicalhacker.ui

import android.os.Bundle
import android.view.View
import com.dravivel.cybersecurity.ethicalhacker.R
import com.dravivel.cybersecurity.ethicalhacker.databinding.FragmentSettingsBinding
import utils.BindingFragment
import app.download.LoadEvent
import events.NavigateFragmentEvent
import org.greenrobot.eventbus.EventBus
import rating.RatingLauncher
import sharing.ShareLauncher
import ads.AdManager

class SettingsFragment : BindingFragment<FragmentSettingsBinding>(R.layout.fragment_settings) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragment = this
        setAdPreferenceVisibility()

        LoadEvent.SETTINGS_SCREEN_VIEWED.track()
    }

    // Hide the ad preference entry when the ad manager reports it as not visible
    private fun setAdPreferenceVisibility(){
        // The answer arrives in a callback; the entry is only ever hidden here, so when visible is
        // true it keeps the visibility the layout gives it.
        AdManager.checkPrivacyOptions(activity = requireActivity()){ visible ->
            if (!visible) binding.adPreference.visibility = View.GONE
        }
    }

    fun onDisplayAdPreferences() {
        AdManager.showPrivacyOptions(
            activity  = requireActivity(),
            forceShow = true
        )
    }

    // Open the favorites screen
    fun onOpenFavorites() {
        // The fragment does not navigate itself: the event carries the favorites destination id,
        // and a registered EventBus subscriber must act on it; with none registered, nothing
        // happens.
        EventBus.getDefault().post(NavigateFragmentEvent(R.id.favoritesFragment))
    }

    // Share the app
    fun onShare() {
        // The package name is passed as a literal, the same one used for rating below.
        ShareLauncher(requireContext(), "com.dravivel.cybersecurity.ethicalhacker").launch(true)
    }

    // Prompt the user to rate the app
    fun onRate() {
        RatingLauncher.launch(requireContext(), "com.dravivel.cybersecurity.ethicalhacker", "settings")
    }
}
