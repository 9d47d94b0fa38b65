/*
 * Hosts the weekend deals card as a frame that a presenter fills with one of two child widgets.
 * The presenter is created with this view when the card is constructed, and refresh is passed
 * straight to it. Each render call swaps the frame's content for either the deals list or the
 * weekends widget.
 */
package com.caltarix.app.android.home.cards.weekenddeals

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.home.cards.weekenddeals.deal.WeekendDealsDealsWidget
import com.caltarix.app.android.home.cards.weekenddeals.weekend.WeekendDealsWeekendsWidget
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionItem
import com.caltarix.presentation.weekenddeals.WeekendDealsContainerPresenter
import com.caltarix.ui.widgets.cards.RefreshableCardView

class WeekendDealsContainerView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), WeekendDealsContainerPresenter.View, RefreshableCardView {

    private val presenter: WeekendDealsContainerPresenter = context.getDependencyInjector().provideWeekendDealsContainerPresenter(this)

    override fun refresh() = presenter.onRefresh()

    override fun renderDeals(deals: List<FlightSuggestionItem>, prime: Boolean) {
        // Clearing first means only one child is ever shown, even when the presenter renders again
        // after a refresh.
        removeAllViews()
        addView(WeekendDealsDealsWidget(deals, prime, context))
    }

    override fun renderWeeks() {
        removeAllViews()
        addView(WeekendDealsWeekendsWidget(context))
    }
}
