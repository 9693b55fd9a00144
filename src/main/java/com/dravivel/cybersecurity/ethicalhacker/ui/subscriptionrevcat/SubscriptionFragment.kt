/*
 * Runs a paywall screen inside SubscriptionActivity. Once the view exists, it fetches offers from
 * BillingManager, sorts them by price and shows them in an OfferAdapter with the first row
 * preselected. A ButtonClickHandler bound into the layout routes clicks: close goes to
 * MainActivity through the host, the privacy policy link opens externally, and restore and
 * continue call BillingManager. selectedOffer is shared between the row-click callback and the
 * purchase step, and every billing outcome is reported in a toast.
 */
package com.dravivel.cybersecurity.ethicalhacker.ui.subscriptionrevcat

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import billing.BillingManager
import com.dravivel.cybersecurity.ethicalhacker.R
import com.dravivel.cybersecurity.ethicalhacker.activities.MainActivity
import com.dravivel.cybersecurity.ethicalhacker.activities.SubscriptionActivity
import app.purchase.api.OfferItem
import utils.AnalyticsTracker
import utils.AppUtils
import utils.Logger
import app.databinding.AbstractFragmentSubscriptionBinding
import paywall.OfferAdapter
import paywall.PaywallSource
import paywall.SubscriptionButton

class SubscriptionFragment : Fragment() {

    private lateinit var mContext: Context
    private lateinit var subscriptionActivity: SubscriptionActivity
    private lateinit var offerAdapter: OfferAdapter
    private lateinit var binding: AbstractFragmentSubscriptionBinding
    private var selectedOffer: OfferItem? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a SubscriptionActivity; any other activity makes this cast throw as
        // soon as the fragment is created.
        subscriptionActivity = requireActivity() as SubscriptionActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = AbstractFragmentSubscriptionBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The flag starts false and is set true only after the offer fetch succeeds.
        binding.setIsSubscribed(false)
        binding.setHandler(ButtonClickHandler())
        return binding.root
    }

    inner class ButtonClickHandler {
        /**
         * Every click is logged and sent to analytics under the button's eventName before
         * dispatch, so buttons that reach the else branch are still tracked.
         */
        fun onButtonClicked(button: SubscriptionButton) {
            Logger.log("SubscriptionFragment onClicked : " + button.eventName)
            AnalyticsTracker.logEvent(mContext, button.eventName)
            when (button) {
                SubscriptionButton.CLOSE ->
                    subscriptionActivity.navigateAndFinish(MainActivity::class.java)
                SubscriptionButton.PRIVACY_POLICY ->
                    AppUtils.openLink(mContext, "https://www.studio.example/privacy-policy/")
                SubscriptionButton.RESTORE ->
                    restorePurchases()
                SubscriptionButton.CONTINUE ->
                    purchaseSelectedOffer()
                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadOffers()
    }

    private fun loadOffers() {
        // A failed fetch only shows a toast, so the list stays empty and no offer is selected.
        BillingManager.fetchOffers(
            onFailure = { showToast(it.message) },
            onSuccess = { items ->
                setupOfferList { adapter ->

                    val sorted = items.sortedWith(OfferPriceComparator())

                    // Sorting ascending puts the lowest priceMicros at position 0, which is then
                    // preselected so Continue works without a tap; prices of 4990000 and 1990000
                    // list the 1990000 offer first.
                    binding.setIsSubscribed(true)
                    adapter.setOffers(sorted)
                    adapter.selectPosition(0)
                    selectedOffer = adapter.getOffer(0)
                }
            },
        )
    }
    private fun purchaseSelectedOffer() {

        // selectedOffer stays null until offers load, so pressing Continue before then does
        // nothing.
        val offer = selectedOffer ?: return

        BillingManager.purchase(
            activity = subscriptionActivity,
            offer = offer,
            attribution = PaywallSource.current(),
            onFailure = { error, _ ->
                showToast(error.message)
            },
            onSuccess = { isPurchased ->

                showToast(
                    if (isPurchased)
                        getString(R.string.subscription_successful)
                    else
                        getString(R.string.could_not_purchase),
                )
            },
        )
    }
    private class OfferPriceComparator : Comparator<OfferItem> {
        override fun compare(o1: OfferItem, o2: OfferItem): Int {
            // Equal prices compare as 0, and sortedWith is stable, so such offers keep the order
            // the fetch returned.
            return compareValues(o1.priceMicros, o2.priceMicros)
        }
    }
    private fun restorePurchases() {
        BillingManager.restore(
            onFailure = { error ->
                showToast(error.message)
            },
            onSuccess = { restored ->
                showToast(
                    if (restored)
                        getString(R.string.subscription_restored_successfully)
                    else
                        getString(R.string.restore_is_not_done),
                )
            },
        )
    }
    /**
     * The position is zero-based, but the event name is one-based: tapping position 1 logs
     * "paywall_product_2".
     */
    private val offerAddOnClickCallback: (Int) -> Unit = { position: Int ->
        offerAdapter.selectPosition(position)
        selectedOffer = offerAdapter.getOffer(position)
        AnalyticsTracker.logEvent(mContext, "paywall_product_" + (position + 1))
    }

    private fun setupOfferList(onReady: (OfferAdapter) -> Unit) {
        // A new adapter is built and attached on each call, replacing any earlier one; onReady
        // then runs synchronously, so the caller fills an adapter that is already on the list.
        offerAdapter = OfferAdapter(mContext, offerAddOnClickCallback)
        binding.featuresList.setHasFixedSize(true)
        binding.featuresList.adapter = offerAdapter
        onReady(offerAdapter)
    }

    private fun showToast(message: String) {
        // Billing callbacks may arrive before the fragment is attached
        if (!this::mContext.isInitialized) return
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show()
    }
}
