/*
 * Hosts the main navigation screen: it inflates a data-bound layout, connects a NavController to
 * the toolbar and shows or hides toolbar buttons for each destination. Course, section and lesson
 * data from DownloadHelper LiveData is copied into the shared MainViewModel, which the layout
 * binds to. While the activity is started it is registered on the default EventBus, so a posted
 * NavigateFragmentEvent moves the NavController. Notifications are shown only after ads finish
 * loading.
 */
package com.dravivel.cybersecurity.ethicalhacker.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import ads.AdsHelper
import ads.AdsLoader
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.dravivel.cybersecurity.ethicalhacker.MainViewModel
import com.dravivel.cybersecurity.ethicalhacker.R
import app.download.DownloadHelper
import app.databinding.ActivityMainBinding
import events.NavigateFragmentEvent
import notifications.NotificationBuilder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import utils.AppUtils
import utils.DialogCadence
import utils.AnalyticsTracker
import utils.DialogHelper

class MainActivity : InjectableMainActivity(), NavController.OnDestinationChangedListener {

    val viewModel: MainViewModel by viewModels()
    lateinit var binding: ActivityMainBinding
    lateinit var rateManager : DialogCadence
    /**
     * True only on the home destination, and it decides whether back opens a dialog.
     */
    private var isTopLevelDestination = false;
    /**
     * True for any destination in topLevelDestinationIds, and it decides whether the back arrow
     * icon is set.
     */
    private var isHomeTopLevel = false
    private val topLevelDestinationIds = setOf(
        R.id.homeFragment,
        R.id.favoritesFragment,
    )
    private lateinit var navController: NavController

    private fun observeViewModel() {
        viewModel.courseProgress.observe(this) {

        }

        // Each DownloadHelper stream is mirrored into the view model only while this activity's
        // lifecycle is active, so the bound layout sees the latest value.
        DownloadHelper.getCourses().observe(this) {
            viewModel.courseSource.value = it
        }
        DownloadHelper.getSections().observe(this) {
            viewModel.sections.value = it

        }
        DownloadHelper.getLessons().observe(this) {
            viewModel.lessons.value = it

        }
        DownloadHelper.getHasLoaded().observe(this) {
            // Inverted: when hasLoaded emits false, loading becomes true, and the other way round.
            viewModel.loading.value = !it
        }

    }

    private fun navigateToSettings(view: View) = AppUtils.navigateTo(navController, R.id.settingsFragment)

    private fun onFavoriteButtonClick(view: View) {
        // The `!!` throws if no course is selected; the button that calls this is visible only on
        // courseFragment.
        val selected = viewModel.selectedCourse.value!!
        viewModel.toggleFavorite(selected)
    }

    private fun onUpgradeClicked(unit: Unit) {
        val intent = Intent(
            this,
            SubscriptionActivity::class.java
        )
        AnalyticsTracker.logEvent(this, "premium_button_toolbar")
        AnalyticsTracker.logEvent(this, "toolbar_menu_clicked_premium")
        intent.putExtra("isFromPremiumBtn", true)
        // A negative request code means Android delivers no result back to this activity.
        startActivityForResult(intent, -1, null)
    }

    private fun setupNotifications() {
        AdsHelper.initialize(this)

        // Both notifications are built inside the callback, so nothing is shown until loadAds
        // invokes it. The default one passes null as the fourth key, while the periodic one passes
        // an hour key.
        AdsLoader.loadAds(this) {
            NotificationBuilder(this)
                .withKeys(
                    "default_notification_enable",
                    "default_notification_title",
                    "default_notification_text",
                    null
                )
                .setIcon(R.drawable.notif_icon)
                .setTarget(MainActivity::class.java)
                .show()

            NotificationBuilder(this)
                .withKeys(
                    "periodic_notification_enable",
                    "periodic_notification_title",
                    "periodic_notification_text",
                    "periodic_notification_hour"
                )
                .setIcon(R.drawable.notif_icon)
                .setTarget(StartActivity::class.java)
                .show()
        }

    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?)  {
        // Example: on favoritesFragment, isHomeTopLevel is true and isTopLevelDestination is
        // false, so no arrow is set and back goes to super.
        isHomeTopLevel = topLevelDestinationIds.contains(destination.id)
        isTopLevelDestination = destination.id == R.id.homeFragment

        // Only non-top-level destinations get the arrow icon here; this branch does not set an
        // icon for top-level destinations.
        if (!isHomeTopLevel)
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)

        val showToolbar = destination.id == R.id.homeFragment
        binding.settingsButton.visibility = if (showToolbar) View.VISIBLE else View.GONE
        binding.premiumButton.visibility = if (showToolbar) View.VISIBLE else View.GONE
        // This button toggles the selected course's favorite state (see onCreate).
        binding.coursePremiumButton.visibility = if (destination.id == R.id.courseFragment) View.VISIBLE else View.GONE


    }

    private fun noOp() {}


    public override fun onBackPressed() {
        // On home, back opens a dialog whose callback does nothing instead of closing the
        // activity.
        if (isTopLevelDestination)
            DialogHelper.showDialog(this,
                this, ::noOp)
        else
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before setupNotifications and the observers, because later steps
        // touch binding views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        rateManager = DialogCadence(this)

        setupNotifications()
        observeViewModel()

        binding.run {
            setViewModel(this@MainActivity.viewModel)
            lifecycleOwner = this@MainActivity
        }

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        navController = navHostFragment.navController

        // Registering here means onDestinationChanged sets the toolbar state for the start
        // destination too.
        navController.addOnDestinationChangedListener(this)

        val appBarConfiguration = AppBarConfiguration
            .Builder(topLevelDestinationIds)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                // Returning false tells navigateUp there is no fallback when nothing is left to
                // pop.
                false
            }
            .build()

        binding.toolbar.let { toolbar ->
            setSupportActionBar(toolbar)

            setupActionBarWithNavController(navController, appBarConfiguration)

            binding.toolbar.setupWithNavController(
                navController,
                appBarConfiguration
            )
        }

        binding.settingsButton.setOnClickListener(::navigateToSettings)
        binding.coursePremiumButton.setOnClickListener(::onFavoriteButtonClick)

        viewModel.upgradeEvent.observe(this, ::onUpgradeClicked)
    }

    @Subscribe
    fun onNavigateFragment(event: NavigateFragmentEvent) {
        // The event carries a destination or action id that navController must be able to resolve
        // from the current destination.
        navController.navigate(event.destinationId)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so events are received only while the activity is
        // started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
