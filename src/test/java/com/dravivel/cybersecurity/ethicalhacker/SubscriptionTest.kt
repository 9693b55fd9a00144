package com.dravivel.cybersecurity.ethicalhacker

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.purchase.api.BillingService
import app.purchase.api.OfferItem
import app.purchase.api.PurchaseError
import app.purchase.api.SdkInitializer
import billing.PurchaseManager
import com.adjust.sdk.AdjustConfig
import com.dravivel.cybersecurity.ethicalhacker.TestSupport.idleUntil
import com.dravivel.cybersecurity.ethicalhacker.TestSupport.texts
import com.dravivel.cybersecurity.ethicalhacker.activities.MainActivity
import com.dravivel.cybersecurity.ethicalhacker.activities.SubscriptionActivity
import com.dravivel.cybersecurity.ethicalhacker.model.Lesson
import com.dravivel.cybersecurity.ethicalhacker.model.Section
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import utils.AppUtils

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest : CatalogueTest() {

    /**
     * setup() runs create, start and resume. idleUntil { true } returns after a single 100 ms
     * looper step, so callbacks posted during start-up have run before the caller looks at the
     * screen.
     */
    private fun open(): SubscriptionActivity {
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        idleUntil { true }
        return activity
    }

    private fun offers(activity: Activity) = activity.findViewById<RecyclerView>(R.id.featuresList)!!

    /**
     * Takes a laid-out child by its index, not an adapter position, so it only works while the
     * rows are attached in order from the top.
     */
    private fun row(activity: Activity, position: Int) = offers(activity).getChildAt(position) as ViewGroup

    private fun isSelected(row: ViewGroup): Boolean {
        // Goes down three levels of first children to the check icon, so any change to the nesting
        // of the row layout breaks this. A row counts as selected only when that icon's drawable
        // was made from eh_ic_check.
        val check = (((row.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as ImageView)
        return shadowOf(check.drawable).createdFromResId == R.drawable.eh_ic_check
    }

    private fun click(activity: Activity, text: String) {
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // Searches depth first for the first view that is not a ViewGroup and whose visible texts
        // are exactly the one text. A group that holds only that text is passed over, so the leaf
        // view gets the click. The !! on the next line fails the test when nothing matches.
        fun find(view: View): View? = if (texts(view) == listOf(text) && view !is ViewGroup) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        find(root)!!.performClick()
        idleUntil { true }
    }

    @Test
    fun offersShowCheapestFirstAndATapSelectsAnother() {
        val activity = open()
        // The offers arrive through a callback, so this waits until all three rows are laid out
        // before reading them.
        idleUntil { offers(activity).childCount == 3 }
        // Texts of all the rows, flattened in row order. Only the annual row adds "Best price".
        // The prices rise down the list: $4.99, then $29.99, then $59.99.
        assertEquals(
            listOf("WEEKLY", "Weekly, $4.99", "ANNUAL", "Yearly, $29.99", "Best price", "LIFE_TIME", "Lifetime, $59.99"),
            texts(offers(activity)),
        )
        // With no tap yet, only the first and cheapest row is checked.
        assertEquals(listOf(true, false, false), (0..2).map { isSelected(row(activity, it)) })
        row(activity, 2).performClick()
        idleUntil { isSelected(row(activity, 2)) }
        // The tap moves the check instead of adding one, so exactly one row is selected.
        assertEquals(listOf(false, false, true), (0..2).map { isSelected(row(activity, it)) })
    }

    @Test
    fun continueEndsUnpaidAndRestoreFindsNothing() {
        val activity = open()
        idleUntil { offers(activity).childCount == 3 }
        click(activity, "Continue")
        assertEquals("Could not purchase", ShadowToast.getTextOfLatestToast())
        assertFalse(PurchaseManager.hasEntitlement())
        click(activity, "Restore")
        assertEquals("Restore is not done", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFailedFetchIsToasted() {
        // fetchOfferings reports code 10 at once and never calls back with offers.
        // checkEntitlement answers false, and purchase and restore do nothing.
        val failing = object : BillingService {
            override val entitlementId = "premium"
            override fun fetchOfferings(name: String, onError: (PurchaseError) -> Unit, callback: (List<OfferItem>) -> Unit) =
                onError(PurchaseError(10, "Offers are out of reach"))
            override fun restorePurchases(onErrorOccurred: (PurchaseError) -> Unit, onCompleted: (Boolean) -> Unit) = Unit
            override fun purchase(activity: Activity, productItem: OfferItem, adMostTag: String, onErrorOccurred: (PurchaseError, Boolean) -> Unit, onCompleted: (Boolean) -> Unit) = Unit
            override fun checkEntitlement(entitlement: String, onError: (PurchaseError) -> Unit, callback: (Boolean) -> Unit) = callback(false)
        }
        val app = RuntimeEnvironment.getApplication()
        // The SdkInitializer hands back the failing service, so the screen's fetch goes to it.
        PurchaseManager.configure(app, object : SdkInitializer {
            override fun configure(context: android.content.Context, apiKey: String, adjustConfig: AdjustConfig) = failing
        }, "key", AdjustConfig(app, "token", AdjustConfig.ENVIRONMENT_SANDBOX), true)
        open()
        // The toast shows the PurchaseError's message as it is.
        assertEquals("Offers are out of reach", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun privacyBackAndClose() {
        val activity = open()
        click(activity, "Privacy policy")
        // The privacy link is opened with an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)

        val second = open()
        // The close image is taken as the first child of the list's parent, so this depends on the
        // layout's child order.
        val closeImage = (offers(second).parent as ViewGroup).getChildAt(0)
        closeImage.performClick()
        val main = shadowOf(second).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // Only the CLEAR_TOP bit is masked out, so any other flags on the intent are allowed.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        assertTrue(second.isFinishing)
    }

    @Test
    fun aPaidUserOpensALockedSection() {
        val activity = TestSupport.startMain()
        val repository = TestSupport.repository()
        (1..8).forEach { AppUtils.insertCompletedLesson(Lesson(it, 1, 1, it, "Getting Started $it", null, "text"), repository) }
        // Waits until the view model sees all eight completed lessons before asking whether the
        // section is open.
        idleUntil { activity.viewModel.completedLessons.value?.size == 8 }
        val section = Section(1, 1, "Getting Started")
        // With eight completed lessons and no entitlement, the section is expected to be locked.
        idleUntil { !activity.viewModel.isSectionOpen(section) }

        TestSupport.makePaid()
        // makePaid reaches PurchaseManager through a restore, so this waits until the entitlement
        // has arrived.
        idleUntil { PurchaseManager.hasEntitlement() }
        assertTrue(activity.viewModel.isSectionOpen(section))
    }
}
