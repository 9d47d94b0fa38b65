/*
 * Shows the price freeze summary screen as the presenter's View. onCreate inflates the layout,
 * injects the presenter, sets up the toolbar and passes the id from the intent to the presenter,
 * which calls back with results. Of these callbacks only displayHeader changes the screen: it
 * fills the header and links the toolbar title to the app bar's collapse state. onDestroy detaches
 * the presenter.
 */
package com.caltarix.pricefreeze.summary.presentation.view

import android.os.Bundle
import android.view.MenuItem
import com.google.android.material.appbar.AppBarLayout
import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeStatus
import com.caltarix.pricefreeze.common.di.summaryViewComponentBuilder
import com.caltarix.pricefreeze.databinding.ActivityPriceFreezeSummaryBinding
import com.caltarix.pricefreeze.summary.presentation.PriceFreezeSummaryHeaderUiModel
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.activities.ScreenTheme
import javax.inject.Inject

class PriceFreezeSummaryView : LocaleAwareActivity(), PriceFreezeSummaryPresenter.View {

    @Inject
    lateinit var presenter: PriceFreezeSummaryPresenter

    private val binding by lazy {
        ActivityPriceFreezeSummaryBinding.inflate(layoutInflater)
    }
    /**
     * Null when the intent has no extras or no such key, which makes the presenter show an error.
     */
    private val priceFreezeId by lazy { intent.extras?.getString("price_freeze_id") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must run before the presenter call below, since presenter is lateinit and only set by
        // injection.
        initDI()
        initHeader()
        presenter.onViewCreated(this, priceFreezeId)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showError() {
    }

    override fun displaySummaryData() {
    }

    override fun displayHeader(priceFreezeSummaryHeaderUiModel: PriceFreezeSummaryHeaderUiModel) {
        binding.layoutHeader.apply {
            tvOriginDestination.text = priceFreezeSummaryHeaderUiModel.cityNames
            outboundInboundDate.text = priceFreezeSummaryHeaderUiModel.outboundInboundDates
            paxCounter.text = priceFreezeSummaryHeaderUiModel.totalPax
            tvExpiresOn.text = priceFreezeSummaryHeaderUiModel.expire
            tvExpiresDate.text = priceFreezeSummaryHeaderUiModel.expireDate
            ivBackground.setBackgroundResource(priceFreezeSummaryHeaderUiModel.background)

            if (priceFreezeSummaryHeaderUiModel.glassHourEnabled)
                glasshour.playAnimation()

            // The hourglass and expiry date stay visible only for AVAILABLE or EXPIRED; any other
            // status hides both.
            if (priceFreezeSummaryHeaderUiModel.status != PriceFreezeStatus.AVAILABLE &&
                priceFreezeSummaryHeaderUiModel.status != PriceFreezeStatus.EXPIRED
            ) {
                glasshour.visibility = android.view.View.GONE
                tvExpiresDate.visibility = android.view.View.GONE
            }
        }
        // Each call adds another offset listener to the app bar.
        updateToolbar(priceFreezeSummaryHeaderUiModel.cityNames)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the presenter's view and cancels its pending work so no callback reaches this
        // destroyed activity.
        presenter.onViewDestroyed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item is the up arrow enabled in initHeader.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun provideScreenTheme(): ScreenTheme {
        return ScreenTheme.FULLSCREEN_NO_ACTIONBAR
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun updateToolbar(cityNames: String?) {
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            var scrollRange = -1f
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (scrollRange == -1f) {
                    scrollRange = appBarLayout.totalScrollRange.toFloat()
                }
                // Fully collapsed when the offset equals minus the scroll range: with a range of
                // 300, an offset of -300 sums to 0 and shows the city names.
                if (scrollRange + verticalOffset == 0.0f) {
                    binding.collapsingToolbarLayout.title = cityNames
                } else {
                    binding.collapsingToolbarLayout.title = " "
                }
            }
        })
    }

    private fun initDI() {
        summaryViewComponentBuilder().build().inject(this)
    }

    private fun initHeader() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.collapsingToolbarLayout.title = " "
    }
}
