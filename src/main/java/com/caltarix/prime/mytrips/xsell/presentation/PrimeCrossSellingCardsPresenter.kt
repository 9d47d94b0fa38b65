/*
 * Shows or hides the cross-selling cards each time the lifecycle starts, and sends card clicks to
 * the hotels or cars page. On start it launches a coroutine in the given scope, awaits the enabled
 * check and pushes either Visible, carrying the mapper's output, or Hidden to the view. Each click
 * handler sets its page's trip-details parameter, then navigates.
 */
package com.caltarix.prime.mytrips.xsell.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.caltarix.domain.deeplinks.CarsTouchPoint
import com.caltarix.domain.home.bottommenu.UrlBuilder
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.prime.mytrips.domain.IsNewPrimeCrossSellingEnabledInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PrimeCrossSellingCardsPresenter(
    private val view: View,
    private val coroutineScope: CoroutineScope,
    private val uiMapper: PrimeCrossSellingCardsUiMapper,
    private val isNewPrimeCrossSellingEnabledInteractor: IsNewPrimeCrossSellingEnabledInteractor,
    private val hotelsPage: AutoPage<String>,
    private val hotelsUrlBuilder: UrlBuilder,
    private val carsPage: AutoPage<CarsTouchPoint>,
) : LifecycleObserver {

    interface View {
        fun changeState(state: PrimeCrossSellingCardsState)
    }

    /**
     * Runs on every ON_START once registered as a lifecycle observer, and the returned Job lets a
     * caller wait on or cancel the check.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    fun onViewStarted(): Job = coroutineScope.launch {
        if (isNewPrimeCrossSellingEnabledInteractor.await()) {
            view.changeState(PrimeCrossSellingCardsState.Visible(uiMapper.map()))
        } else {
            view.changeState(PrimeCrossSellingCardsState.Hidden)
        }
    }

    fun onHotelCardClick() {
        hotelsPage.setParams(hotelsUrlBuilder.getUrl(UrlBuilder.Origin.TRIP_DETAILS))
        hotelsPage.navigate()
    }

    fun onCarsCardClick() {
        carsPage.setParams(CarsTouchPoint.TRIP_DETAILS)
        carsPage.navigate()
    }
}
