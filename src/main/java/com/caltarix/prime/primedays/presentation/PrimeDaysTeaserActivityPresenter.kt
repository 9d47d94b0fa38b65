/*
 * Runs the Prime Days teaser screen. On creation it loads the teaser status on the IO dispatcher
 * and records today as the day the teaser was shown. It then picks a background from the A/B
 * switch, fills the view and tracks the screen. The CTA and skip buttons each track their own
 * event and then go to the home page.
 */
package com.caltarix.prime.primedays.presentation

import com.caltarix.domain.core.storage.Store
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.navigation.Page
import com.caltarix.prime.primedays.domain.PrimeDaysTeaserInteractor
import com.caltarix.prime.primedays.presentation.model.PrimeDaysTeaseUiModel
import com.caltarix.prime.primedays.presentation.model.PrimeDaysTeaserUiMapper
import com.caltarix.prime.primedays.tracking.PrimeDaysTeaserTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PrimeDaysTeaserActivityPresenter(
    coroutineScope: CoroutineScope,
    private val view: View,
    private val uiMapper: PrimeDaysTeaserUiMapper,
    private val primeDaysTeaserInteractor: PrimeDaysTeaserInteractor,
    private val homePage: Page<Void>,
    private val primeDaysTeaserTracker: PrimeDaysTeaserTracker,
    private val lastDayTeaserWasShownStore: Store<String>,
    private val abTestController: ABTestController
) {

    init {
        coroutineScope.launch {
            val teaseOutput = primeDaysTeaserInteractor.await()
            // Stamping the day right after loading, before the view is filled, records the showing
            // even if rendering does not finish. It uses the same yyyy-MM-dd format the visibility
            // interactor compares with today.
            saveLastDayTeaserWasShown()
            val uiModel = uiMapper.map(teaseOutput)
            if (abTestController.isPrimeDays4Enabled) {
                view.showPrimeDays4Background()
            } else {
                view.showDefaultBackground()
            }
            view.populateView(uiModel)
            primeDaysTeaserTracker.trackScreen()
        }
    }

    fun onCTAClicked() {
        primeDaysTeaserTracker.trackOnCTAClicked()
        // The home page takes no argument (Page<Void>), so null is passed.
        homePage.navigate(null)
    }

    fun onSkipButtonClicked() {
        primeDaysTeaserTracker.trackOnSkipButtonClicked()
        homePage.navigate(null)
    }

    private fun saveLastDayTeaserWasShown() {
        // Uses the current date in the default time zone. Locale.US keeps the digits ASCII, so the
        // string matches one formatted the same way elsewhere.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        lastDayTeaserWasShownStore.save(date)
    }

    interface View {
        fun showPrimeDays4Background()
        fun showDefaultBackground()
        fun populateView(uiModel: PrimeDaysTeaseUiModel)
    }
}
