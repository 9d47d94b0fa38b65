/*
 * Shows the weekend deals card as a vertical list. It holds a title, a show-more link that opens
 * the deals page through the presenter, and a container of WeekendDealWeekendItem tiles. The
 * presenter starts during construction, and drawDatesInfo pushes one date pair into each tile in
 * order.
 */
package com.caltarix.app.android.home.cards.weekenddeals.weekend

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.R
import com.caltarix.presentation.home.cards.weekenddeals.weekend.WeekendDealsWeekendPresenter
import com.caltarix.ui.extensions.scanForActivity
import java.util.Date

class WeekendDealsWeekendsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), WeekendDealsWeekendPresenter.View {

    private val presenter by lazy {
        context.getDependencyInjector()
                .provideWeekendDealsWidgetPresenter(this, context.scanForActivity())
    }

    init {
        inflateLayout()
        // Runs after inflation so the title, showMore and dealsContainer views exist if the
        // presenter calls back right away.
        initComponent()
    }

    private fun inflateLayout() {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        LinearLayout.inflate(context, com.travellink.R.layout.layout_weekend_deals_weekends, this)
        findViewById<TextView>(R.id.showMore).setOnClickListener { presenter.showWeekendDealPage() }
    }

    /**
     * region WeekendDealsWeekendPresenter.View
     */
    override fun setHeaders(titleLabel: String, showMoreLabel: String) {
        findViewById<TextView>(R.id.title).text = titleLabel
        findViewById<TextView>(R.id.showMore).text = showMoreLabel
    }

    private fun initComponent() {
        presenter.init()
    }

    override fun drawDatesInfo(weekendDatesInfo: List<Pair<Date,Date>>){
        // The container's child count drives the loop. With 3 tiles and 4 pairs the fourth pair
        // goes unused, but fewer pairs than tiles throws an index error. Every child must be a
        // WeekendDealWeekendItem or the cast fails.
        for(index in 0 until findViewById<LinearLayout>(R.id.dealsContainer).childCount){
            (findViewById<LinearLayout>(R.id.dealsContainer).getChildAt(index) as WeekendDealWeekendItem).init(weekendDatesInfo[index], index)
        }
    }

    /**
     * endregion
     */


}
