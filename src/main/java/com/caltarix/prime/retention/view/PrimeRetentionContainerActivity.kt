/*
 * Hosts the retention funnel as a view pager whose pages and title come from the presenter through
 * populateView. Cancel steps forward through the pages. On the last page it opens a nag dialog
 * built from the intent's nag type, and the nag's choice sets the activity result and finishes.
 * Back steps the pager backwards until the first page.
 */
package com.caltarix.prime.retention.view

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.caltarix.prime.R
import com.caltarix.prime.common.extensions.getPrimeInjector
import com.caltarix.prime.databinding.ActivityPrimeRetentionContainerBinding
import com.caltarix.prime.retention.presentation.model.PrimeRetentionContainerUiModel
import com.caltarix.prime.retention.presentation.model.RetentionNagType
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.activities.ScreenTheme

/**
 * Public key shared with the page that launches this activity, used for the nag type extra.
 */
const val RETENTION_NAG_TYPE_ARG = "RetentionNagTypeArg"
private const val RETENTION_NAG_TAG = "PrimeRetentionNagTag"

class PrimeRetentionContainerActivity : LocaleAwareActivity(), PrimeRetentionContainerPresenter.View, OnRetentionFunnelListener {

    private lateinit var binding: ActivityPrimeRetentionContainerBinding
    private lateinit var presenter: PrimeRetentionContainerPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrimeRetentionContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.retentionContainerToolbar)
        supportActionBar!!.apply {
            setHomeAsUpIndicator(R.drawable.ic_close_black_24dp)
            setDisplayHomeAsUpEnabled(true)
        }
        (supportFragmentManager.findFragmentByTag(RETENTION_NAG_TAG) as PrimeRetentionNagFragment?)?.setOnCancelButtonClickedListener(onPrimeNagListener)
        presenter = getPrimeInjector().providePrimeRetentionContainerPresenter(this, lifecycleScope)
        presenter.initPresenter()
    }

    override fun provideScreenTheme(): ScreenTheme = ScreenTheme.NO_ACTIONBAR

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onBackPressed() {
        // While the nag is showing, default back handling applies. Otherwise back moves the pager
        // one page back, and only on the first page does it fall through to the default.
        when {
            supportFragmentManager.findFragmentByTag(RETENTION_NAG_TAG) != null -> super.onBackPressed()
            !isFirstFunnelScreenBeingShown() -> binding.retentionContainerPager.currentItem--
            else -> super.onBackPressed()
        }
    }

    override fun onKeepPrimeClick() {
        finish()
    }

    override fun onCancelSubscriptionClick() {
        if (!isLastFunnelScreenBeingShown()) {
            binding.retentionContainerPager.currentItem++
        } else {
            (intent.extras!!.get(RETENTION_NAG_TYPE_ARG) as RetentionNagType)
                .let(PrimeRetentionNagFragment::newInstance)
                .apply {
                    setOnCancelButtonClickedListener(onPrimeNagListener)
                    show(supportFragmentManager, RETENTION_NAG_TAG)
                }
        }
    }

    /**
     * Keep reports RESULT_CANCELED and cancel reports RESULT_OK to the caller. Keeping from a
     * funnel page finishes without setting a result.
     */
    private val onPrimeNagListener = object : PrimeRetentionNagListener {
        override fun onKeepPrimeClicked() {
            setResult(RESULT_CANCELED)
            finish()
        }

        override fun onCancelSubscriptionClicked() {
            setResult(RESULT_OK)
            finish()
        }

        override fun onBackClicked() {
        }
    }

    private fun isFirstFunnelScreenBeingShown(): Boolean = binding.retentionContainerPager.currentItem == 0

    /**
     * Without an adapter, before populateView runs, no page counts as last.
     */
    private fun isLastFunnelScreenBeingShown(): Boolean = binding.retentionContainerPager.adapter.let {
        it != null && binding.retentionContainerPager.currentItem == it.count - 1
    }

    override fun populateView(uiModel: PrimeRetentionContainerUiModel) {
        supportActionBar!!.title = uiModel.title
        binding.retentionContainerPager.adapter = PrimeRetentionPagerAdapter(supportFragmentManager, uiModel.screens)
    }
}
