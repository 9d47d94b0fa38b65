package com.caltarix.app.android.prime.passengers

import android.os.Bundle
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.ActivityPrimeBenefitsBinding
import com.caltarix.app.android.prime.benefits.PrimeBenefitsFunnelFragment
import com.caltarix.prime.benefits.presentation.PrimeBenefitsActivityPresenter
import com.caltarix.prime.purchase.presentation.PrimePurchaseUiModel
import com.caltarix.ui.activities.LocaleAwareActivity

/**
 * The Prime benefits, opened from the funnel's membership widget or from a deep link (extra
 * "deeplink"). Subscribing from it closes it with RESULT_OK; going back from a deep link leads
 * Home.
 */
class PrimeBenefitsActivity : LocaleAwareActivity(), PrimeBenefitsActivityPresenter.View {

    private lateinit var binding: ActivityPrimeBenefitsBinding
    private lateinit var presenter: PrimeBenefitsActivityPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrimeBenefitsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        presenter = getDependencyInjector().providePrimePurchasePresenter(
            this, this, intent.getBooleanExtra("deeplink", false)
        )
        presenter.initPresenter()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
        super.onBackPressed()
    }

    fun onBenefitsCTAClick() {
        presenter.onBenefitsCTAClick()
    }

    override fun loadBenefits(fromDeepLink: Boolean) {
        if (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, PrimeBenefitsFunnelFragment.newInstance())
                .commit()
        }
    }

    override fun populateView(uiModel: PrimePurchaseUiModel) {
        title = uiModel.title
    }

    override fun closeScreenFromCTA() {
        setResult(RESULT_OK)
        finish()
    }
}
