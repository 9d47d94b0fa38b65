/*
 * Shows a debug list of price freeze options and hands each tap to the presenter, which navigates
 * to the matching debug screen. onCreate inflates the binding and then sets up the action bar and
 * list in initView. Clicks are mapped back to presenter calls by comparing the tapped item's text.
 */
package com.caltarix.app.android.home.debugoptions.pricefreeze

import android.os.Bundle
import android.view.MenuItem
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.DebugActivityBinding
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.adapter.DebugAdapter
import com.travellink.R

class PriceFreezeDebugActivity : LocaleAwareActivity() {

    private val binding by lazy { DebugActivityBinding.inflate(layoutInflater) }
    /**
     * Lazy, so the injector builds the presenter only when a matching item is first clicked.
     */
    private val presenter: PriceFreezeDebugPresenter by lazy { getDependencyInjector().providePriceFreezeDebugPresenter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation does the same as pressing back.
        onBackPressed()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar home button also acts as back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initView() {
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.debug_price_freeze)
        }
        // Outside the test environment no adapter is set, so the list stays empty and no click can
        // reach the presenter.
        if (getDependencyInjector().isTestEnvironment) {
            binding.debugList.adapter = DebugAdapter(
                resources.getStringArray(R.array.priceFreeze).toList(),
                ::onItemClick
            )
        }
    }

    private fun onItemClick(item: String) {
        // Items are matched by their localized text, so entries in R.array.priceFreeze must equal
        // these strings exactly; any other entry does nothing.
        when (item) {
            getString(R.string.debug_price_freeze_trip) -> presenter.onPriceFreezeTripClick()
            getString(R.string.debug_past_price_freeze_item) -> presenter.onPastPriceFreezeClick()
        }
    }
}
