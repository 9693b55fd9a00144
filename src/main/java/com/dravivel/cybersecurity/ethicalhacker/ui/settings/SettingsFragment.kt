package com.dravivel.cybersecurity.ethicalhacker.ui.settings

import app.download.LoadEvent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import billing.BillingManager
import billing.PurchaseManager
import com.dravivel.cybersecurity.ethicalhacker.R
import utils.BindingFragment
import app.databinding.SettingsBinding
import dialogs.FeedbackDialog
import events.NavigateFragmentEvent
import org.greenrobot.eventbus.EventBus
import rating.RatingLauncher
import sharing.ShareLauncher

class SettingsFragment : BindingFragment<SettingsBinding>(R.layout.fragment_settings) {

    /**
     * The toggle group is visible only while PurchaseManager reports a subscription, and GONE
     * otherwise so it takes no layout space. The observer is tied to this view, so it goes with it.
     */
    private fun observeBannerVisibility() {
        PurchaseManager.premium.observe(
            viewLifecycleOwner,
        ) { isSubscribed ->
            binding.toggleGroup.visibility = if (isSubscribed) View.VISIBLE else View.GONE
        }
    }
    /**
     * Each outcome is told to the user in a toast.
     */
    fun restoreSubscription() {
        BillingManager.restore(
            onFailure = { Toast.makeText(mContext, it.message, Toast.LENGTH_SHORT).show() },
            onSuccess = { restored ->
                val message = if (restored) R.string.subscription_restored_successfully else R.string.restore_is_not_done
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show()
            },
        )
    }
    fun showFeedbackDialog() {
        FeedbackDialog().open(mContext)
    }
    fun openFavorites() {
        // Navigation is posted on the EventBus, so nothing happens unless a subscriber for
        // NavigateFragmentEvent is registered.
        EventBus.getDefault().post(NavigateFragmentEvent(R.id.favoritesFragment))
    }
    fun shareApp() {
        ShareLauncher(mContext, mContext.packageName).launch(true)
    }
    fun rateApp() {
        RatingLauncher.launch(mContext, mContext.packageName, requireContext().getString(R.string.applovin_max_reward_ads_unit_id))
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This gives the layout a reference to this fragment. It must run before the observer and
        // tracking below.
        binding.setFragment(this)
        observeBannerVisibility()
        // This runs on every view creation, so returning to this screen counts as another view.
        LoadEvent.SETTINGS_SCREEN_VIEWED.track()
    }
}
