/*
 * Hosts the subscription navigation graph and tracks the current destination. A destination
 * listener keeps currentDestinationId up to date, and the back callback reads it to decide between
 * leaving for MainActivity and stepping back inside the graph.
 */
package com.dravivel.cybersecurity.ethicalhacker.activities

import android.content.Intent
import android.os.Bundle

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment

import com.dravivel.cybersecurity.ethicalhacker.R

import app.databinding.SubscriptionBinding

import utils.AnalyticsTracker
import utils.AppUtils

class SubscriptionActivity : AppCompatActivity(), NavController.OnDestinationChangedListener {
    private lateinit var binding: SubscriptionBinding
    /**
     * Stays -1 until the first destination is reported. Since -1 never equals the subscription
     * fragment id, back pops the stack until then.
     */
    private var currentDestinationId: Int = -1
    /**
     * Resolved lazily because the NavHostFragment exists only after setContentView; touching it
     * earlier would fail the cast.
     */
    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_subscription) as NavHostFragment).navController
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        currentDestinationId = destination.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_subscription)

        // Init nav controller
        navController.addOnDestinationChangedListener(this)

        AppUtils.applyEdgeToEdge(window)

        //Analytics
        AnalyticsTracker.logEvent(this, "paywall_page_seen")

        // Handle the back key. If user is in the subscriptions page, we open MainActivity. Otherwise, we navigate back.
        onBackPressedDispatcher.addCallback(this) {
            if (currentDestinationId == R.id.subscriptionFragment) navigateAndFinish(MainActivity::class.java)
            else navController.popBackStack()
        }
    }

    fun navigateAndFinish(nextActivity: Class<*>) {
        val intent = Intent(this, nextActivity)
        // CLEAR_TOP removes any activities above an existing instance of the target in this task,
        // and finish then drops this screen as well.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }
}
