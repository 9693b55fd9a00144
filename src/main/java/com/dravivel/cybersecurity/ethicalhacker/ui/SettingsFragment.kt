package com.dravivel.cybersecurity.ethicalhacker.ui

import android.os.Bundle
import android.view.View
import com.dravivel.cybersecurity.ethicalhacker.R
import com.dravivel.cybersecurity.ethicalhacker.databinding.FragmentSettingsBinding
import com.dravivel.cybersecurity.ethicalhacker.util.BaseFragment
import c6.ShareHelper
import ia.EventBus
import n5.RateRequest
import r6.AnalyticsEvent
import u6.NavigationEvent
import x5.AdManager

class SettingsFragment : BaseFragment<FragmentSettingsBinding>(R.layout.fragment_settings) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's click bindings reach the public on* handlers below through this variable.
        binding.fragment = this
        setAdPreferenceVisibility()

        AnalyticsEvent.SETTINGS_SCREEN_VIEWED.log()
    }

    // Hide the ad preference entry when the ad manager reports it as not visible
    private fun setAdPreferenceVisibility(){
        // The callback only hides the entry and never shows it again, so it stays visible unless
        // the check reports false.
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
        // Navigation is only posted as an event carrying the destination id. A subscriber
        // elsewhere moves to the favorites screen.
        EventBus.getDefault().post(NavigationEvent(R.id.favorites_dest))
    }

    // Share the app
    fun onShare() {
        // The shared link comes from a string resource, so it can change without editing this
        // call.
        ShareHelper.share(requireContext(), "com.dravivel.cybersecurity.ethicalhacker", requireContext().getString(R.string.string_share_url))
    }

    // Prompt the user to rate the app
    fun onRate() {
        RateRequest(requireContext(), "com.dravivel.cybersecurity.ethicalhacker").launch(true)
    }
}
