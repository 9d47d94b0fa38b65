/*
 * Drives the header of the weekend deals card. init loads the title and show-more labels and sets
 * them on the view if the view is still alive. onShowMoreClicked logs an analytics event and then
 * navigates with a null model, so no weekend is passed to the deal page.
 */
package com.caltarix.presentation.home.cards.weekenddeals.deal

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.navigation.Page
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.home.cards.weekenddeals.WeekendDealHomeUiModel
import java.lang.ref.WeakReference

class WeekendDealsDealsPresenter(
    private val view: @JvmSuppressWildcards WeakReference<View>,
    private val localizablesInteractor: GetLocalizablesInteractor,
    private val tracker: TrackerController,
    private val page: Page<WeekendDealHomeUiModel>
) {

    fun init() {
        val title = localizablesInteractor.getString("weekenddealswidget_header_title")
        val showMore = localizablesInteractor.getString("common_labelshowmore")
        view.get()?.setHeaders(title, showMore)
    }

    fun onShowMoreClicked() {
        tracker.trackAnalyticsEvent("home", "mtt_area", "weekend_deals_showmore")
        page.navigate(null)
    }

    interface View {
        fun setHeaders(title: String, showMore: String)

    }
}
