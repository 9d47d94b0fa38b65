/*
 * Builds the deals section: a title, a show-more link and a horizontal list of deal items. The
 * constructor inflates the layout and wires the show-more click to the presenter. It then fills
 * the list from the given deals and finally calls presenter.init, which answers through setHeaders
 * to fill the title and link texts. The presenter is lazy, so it is created at that init call.
 */
package com.caltarix.app.android.home.cards.weekenddeals.deal

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.ui.recyclerview.HorizontalOffsetItemDecoration
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionItem
import com.caltarix.presentation.home.cards.weekenddeals.deal.WeekendDealsDealsPresenter
import com.caltarix.ui.extensions.scanForActivity
import com.caltarix.ui.R as coreR
import com.travellink.R as travellinkR

class WeekendDealsDealsWidget(
    deals: List<FlightSuggestionItem>,
    isPrime: Boolean,
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), WeekendDealsDealsPresenter.View {

    private val presenter: WeekendDealsDealsPresenter by lazy {
        context.getDependencyInjector().provideWeekendDealsDealsPresenter(this, context.scanForActivity())
    }

    init {
        inflateLayout()
        initComponent(deals, isPrime)
        // This runs last so that the views setHeaders writes into already exist.
        presenter.init()
    }

    private fun inflateLayout() {
        inflate(context, travellinkR.layout.layout_weekend_deals_deals, this)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        findViewById<TextView>(R.id.showMore).setOnClickListener {
            presenter.onShowMoreClicked()
        }
    }

    private fun initComponent(list: List<FlightSuggestionItem>, isPrime: Boolean) {
        // The list is horizontal and not reversed, so items run in list order from the start edge.
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = WeekendDealsDealAdapter(list, isPrime)
        findViewById<RecyclerView>(R.id.recycler).run {
            this.adapter = adapter
            layoutManager = linearLayoutManager
            // The spacing between items comes from a dimension resource, converted to pixels and
            // applied as a horizontal offset decoration.
            val offset = context.resources.getDimensionPixelSize(coreR.dimen.common_size_twohalf)
            addItemDecoration(HorizontalOffsetItemDecoration(offset))
        }
    }

    override fun setHeaders(title: String, showMore: String) {
        findViewById<TextView>(R.id.title).text = title
        findViewById<TextView>(R.id.showMore).text = showMore
    }
}
