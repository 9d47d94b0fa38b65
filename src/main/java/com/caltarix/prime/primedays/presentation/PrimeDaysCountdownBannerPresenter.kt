/*
 * Drives the countdown banner. initPresenter maps the banner model inside the view's coroutine
 * scope and hands it to the view. Clicks are acted on only when the banner sits on the home
 * screen.
 */
package com.caltarix.prime.primedays.presentation

import com.caltarix.domain.entities.search.SmoothSearch
import com.caltarix.domain.navigation.Page
import com.caltarix.prime.primedays.presentation.model.PrimeDaysCountdownBannerUiMapper
import com.caltarix.prime.primedays.presentation.model.PrimeDaysCountdownBannerUiModel
import com.caltarix.prime.primedays.tracking.PrimeDaysTracker
import com.caltarix.prime.primedays.view.PrimeDaysCountdownBannerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PrimeDaysCountdownBannerPresenter(
    private val view: View,
    private val viewScope: CoroutineScope,
    private val uiMapper: PrimeDaysCountdownBannerUiMapper,
    private val primeDaysTracker: PrimeDaysTracker,
    private val searchPage: Page<SmoothSearch>,
) {

    /**
     * Returns the launched Job so the caller can cancel or join it. The work stops when viewScope
     * is cancelled.
     */
    fun initPresenter(): Job =
        viewScope.launch {
            view.populateView(uiMapper.map())
        }

    fun onClick(origin: PrimeDaysCountdownBannerView.Type) {
        // Clicks from any other banner type are ignored, with neither tracking nor navigation.
        if (origin == PrimeDaysCountdownBannerView.Type.HOME) {
            primeDaysTracker.trackOnCountdownBannerClicked()
            searchPage.navigate(SmoothSearch())
        }
    }

    interface View {
        fun populateView(uiModel: PrimeDaysCountdownBannerUiModel)
    }

}
