package com.dravivel.cybersecurity.ethicalhacker.paywall

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dravivel.cybersecurity.ethicalhacker.R
import com.dravivel.cybersecurity.ethicalhacker.activities.MainActivity
import com.dravivel.cybersecurity.ethicalhacker.adapter.GenericRecyclerViewAdapter
import com.dravivel.cybersecurity.ethicalhacker.databinding.ActivityPaywallBinding
import com.dravivel.cybersecurity.ethicalhacker.databinding.ItemPackageBinding
import app.download.LoadEvent
import utils.UiMessage

class PaywallActivity : AppCompatActivity() {
    /**
     * This is true only when the "isFromPremiumBtn" extra is a Boolean true. Missing extras or a
     * value of another type give false.
     */
    private val isFromHome by lazy { intent?.extras?.get("isFromPremiumBtn") as? Boolean ?: false }
    private lateinit var binding: ActivityPaywallBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoadEvent.PAYWALL_SCREEN_VIEWED.track()
        // Sets up the paywall screen in this order: log the view event, bind the layout to
        // PaywallViewModel, subscribe to its events and package list, then ask it to load
        // offerings.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_paywall)
        binding.lifecycleOwner = this
        binding.viewModel = createViewModel()
        // The !! depends on viewModel having been assigned on the line above.
        addObservers(binding.viewModel!!)
        setupRecyclerViewAdapter(binding)
        binding.viewModel!!.loadOfferings()
    }

    /**
     * Back press acts the same as the close event.
     */
    override fun onBackPressed() {
        goToMain()
    }

    private fun createViewModel(): PaywallViewModel {
        return ViewModelProvider(this)[PaywallViewModel::class.java]
    }

    private fun setupRecyclerViewAdapter(binding: ActivityPaywallBinding) {
        val adapter =
            createPackageItemAdapter(listOf())
        val packageRecyclerView = binding.recyclerView
        packageRecyclerView.adapter = adapter

        val model = binding.viewModel
        model
            ?.packages
            ?.observe { adapter.loadItems(it.orEmpty()) }
    }

    private fun createPackageItemAdapter(list: List<PackageItem>) =
        GenericRecyclerViewAdapter<PackageItem>(
            list,
            R.layout.item_package
        ) { item, _, binding ->
            (binding as ItemPackageBinding).viewModel = item
        }

    private fun addObservers(model: PaywallViewModel) {
        model.privacyEvent.observe { openPrivacyPolicyAgreement() }
        model.closeEvent.observe { goToMain() }
        model.upgradeEvent.observe { upgrade() }
        model.messageEvent.observe { showMessage(it) }
    }

    private fun showMessage(message: UiMessage) {
        // INFO messages show a short toast; WARNING and ERROR messages show a long one.
        when (message.type) {
            UiMessage.Type.INFO -> Toast.makeText(this, message.text(this), Toast.LENGTH_SHORT).show()
            UiMessage.Type.WARNING -> Toast.makeText(this, message.text(this), Toast.LENGTH_LONG).show()
            UiMessage.Type.ERROR -> Toast.makeText(this, message.text(this), Toast.LENGTH_LONG).show()
        }
    }

    private fun upgrade() {
        binding.viewModel?.makePurchaseWith(this)
    }

    internal fun goToMain() {
        // If the paywall was opened from the premium button, it just closes and goes back to the
        // caller. Otherwise it opens MainActivity with CLEAR_TOP and then closes.
        if (!isFromHome) {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivityForResult(intent, RESULT_OK)
            finish()
        } else finish()
    }

    internal fun openPrivacyPolicyAgreement() {
        val url = "https://www.app-publisher.example/privacy-policy/"
        // The policy page opens in whatever app handles ACTION_VIEW for the link.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    /**
     * Ties each observer to this activity's lifecycle, so callbacks stop once the activity is
     * destroyed.
     */
    private fun <T> LiveData<T>.observe(lambda: (T) -> Unit) {
        observe(this@PaywallActivity, Observer { lambda(it) })
    }
}
