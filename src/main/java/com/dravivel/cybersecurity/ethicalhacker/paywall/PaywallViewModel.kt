/*
 * Runs a paywall screen. loadOfferings asks the shared Purchases instance for offerings; on
 * success the current offering's packages are sorted and published as unselected PackageItem rows
 * in packages, and on error loading ends and an error message is posted. Picking a row rebuilds
 * the list so that only that row is selected, and makePurchaseWith and onUpgradeClicked both read
 * that one selected row, so a selection must exist before either is called. Click handlers record
 * a tracking event and push a value into a LiveData the screen observes, and purchase and restore
 * results come back through BillingManager callbacks as UiMessage values.
 */
package com.dravivel.cybersecurity.ethicalhacker.paywall

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dravivel.cybersecurity.ethicalhacker.R
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import app.purchase.RevenueCatProductItem
import billing.BillingManager
import utils.UiMessage
import app.download.LoadEvent.PURCHASE_ERROR_OCCURRED
import app.download.LoadEvent.SUBSCRIPTION_CLOSE_CLICKED
import app.download.LoadEvent.SUBSCRIPTION_COULD_NOT_MADE
import app.download.LoadEvent.SUBSCRIPTION_COULD_NOT_RESTORED
import app.download.LoadEvent.SUBSCRIPTION_MADE
import app.download.LoadEvent.SUBSCRIPTION_PRIVACY_POLICY_CLICKED
import app.download.LoadEvent.SUBSCRIPTION_RESTORED
import app.download.LoadEvent.SUBSCRIPTION_RESTORE_CLICKED
import app.download.LoadEvent.SUBSCRIPTION_SUBSCRIBE_CLICKED

class PaywallViewModel : ViewModel() {

    /**
     * privacyEvent and closeEvent carry only Unit, so each assignment works as a signal to
     * observers.
     */
    val privacyEvent = MutableLiveData<Unit>()
    val closeEvent = MutableLiveData<Unit>()
    /**
     * Null, not empty, when the offerings have no current offering.
     */
    val packages = MutableLiveData<List<PackageItem>?>()
    val upgradeEvent = MutableLiveData<PackageItem>()
    val messageEvent = MutableLiveData<UiMessage>()
    /**
     * Starts true so the screen shows progress until either offerings callback sets it false.
     */
    val loading = MutableLiveData(true)
    private fun onErrorOfGetOfferings(error: PurchasesError) {
        loading.value = false
        messageEvent.value = UiMessage.Type.ERROR.create(message = error.message)
        Log.e("EASYAD_SUBSCRIPTION", "Offerings error: ${error.message}")
    }

    private fun onLoadOfferings(offerings: Offerings) {
        loading.value = false

        // With prices of 4,990,000 and 9,990,000 micros, the comparator compares o2 to o1, so the
        // 9,990,000 package comes first. A null current offering leaves availablePackages null.
        val current = offerings.current
        // Most expensive package first
        val availablePackages = current?.availablePackages?.sortedWith { o1, o2 ->
            java.lang.Long.compare(
                o2.product.price.amountMicros,
                o1.product.price.amountMicros
            )
        }
        // Each row gets onPackageItemSelected as its callback, so a tap on a row calls back into
        // this view model.
        packages.value =
            availablePackages?.map { PackageItem(it, false, this::onPackageItemSelected) }
    }

    /**
     * Replaces the list with copies whose selected flag is true only for the row equal to
     * selectedItem. Selecting the second of three rows gives false, true, false, and assigning
     * value notifies observers.
     */
    private fun onPackageItemSelected(selectedItem: PackageItem) = with(packages) {
        value = value?.map { it.copy(selected = it == selectedItem) }
    }

    fun loadOfferings() {
        Purchases.sharedInstance.getOfferingsWith(
            onError = this::onErrorOfGetOfferings,
            onSuccess = this::onLoadOfferings
        )
    }

    fun makePurchaseWith(activity: Activity) {
        // A package must be selected first: single() throws if no item or more than one is
        // selected, and a null list buys nothing.
        val pckg = packages.value?.single { it.selected }?.pkg ?: return
        // BillingManager checks the premium state again after the purchase.
        BillingManager.purchase(activity, RevenueCatProductItem(pckg), "premium",
            onSuccess = { isSubscribed ->
                if (isSubscribed) {
                    // isSubscribed is false when the purchase call succeeds but premium is still
                    // not active, so that case posts a warning, not a success.
                    SUBSCRIPTION_MADE.track()
                    messageEvent.value = UiMessage.Type.INFO.create(
                        R.string.toast_sub_success
                    )
                } else {
                    SUBSCRIPTION_COULD_NOT_MADE.track()
                    messageEvent.value = UiMessage.Type.WARNING.create(
                        R.string.toast_sub_error
                    )
                }
            },
            onFailure = { error, _ ->
                PURCHASE_ERROR_OCCURRED.track()
                messageEvent.value = UiMessage.Type.ERROR.create(message = error.message)
            })
    }

    fun onCloseClicked() {
        SUBSCRIPTION_CLOSE_CLICKED.track()
        closeEvent.value = Unit
    }

    fun onPrivacyClicked() {
        SUBSCRIPTION_PRIVACY_POLICY_CLICKED.track()
        privacyEvent.value = Unit
    }

    /**
     * Unlike a failed purchase, a failed restore posts the error without tracking an event.
     */
    fun onRestoreClicked() {
        SUBSCRIPTION_RESTORE_CLICKED.track()
        // BillingManager checks the premium state again after the restore.
        BillingManager.restore(
            onSuccess = { isSubscribed ->
                messageEvent.value =
                    if (isSubscribed) {
                        SUBSCRIPTION_RESTORED.track()
                        UiMessage.Type.INFO.create(
                            R.string.toast_restore_success
                        )
                    } else {
                        SUBSCRIPTION_COULD_NOT_RESTORED.track()
                        UiMessage.Type.WARNING.create(
                            R.string.toast_restore_error
                        )
                    }
            },
            onFailure = { error ->
                messageEvent.value = UiMessage.Type.ERROR.create(message = error.message)
            })
    }

    fun onUpgradeClicked() {
        SUBSCRIPTION_SUBSCRIBE_CLICKED.track()
        // Uses the same selection rule as makePurchaseWith, and a null list leaves upgradeEvent
        // unchanged.
        val item = packages.value?.single { it.selected }
        item?.let {
            upgradeEvent.value = it
        }
    }
}
