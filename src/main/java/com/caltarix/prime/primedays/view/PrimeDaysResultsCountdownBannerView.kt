/*
 * Results-page countdown banner: it inflates its layout into itself, starts the injected presenter
 * and, for each model, restarts the countdown from endDate and shows the title.
 */
package com.caltarix.prime.primedays.view

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import com.caltarix.prime.databinding.ViewPrimeDaysResultsCountdownBannerBinding
import com.caltarix.prime.primedays.presentation.model.PrimeDaysCountdownBannerUiModel

@SuppressLint("ViewConstructor")
internal class PrimeDaysResultsCountdownBannerView constructor(activity: Activity) : PrimeDaysCountdownBannerView(activity) {

    /**
     * Declared above init, so binding exists before initPresenter can call populateView.
     */
    private val binding = ViewPrimeDaysResultsCountdownBannerBinding.inflate(LayoutInflater.from(context), this)

    init {
        presenter.initPresenter()
    }

    override fun populateView(uiModel: PrimeDaysCountdownBannerUiModel) {
        setCountdownTimer(uiModel.endDate, binding)
        binding.primeDaysCountdownBannerTitle.text = uiModel.title
    }
}
