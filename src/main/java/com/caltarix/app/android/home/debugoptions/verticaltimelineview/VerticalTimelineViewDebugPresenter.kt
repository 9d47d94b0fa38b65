/*
 * Supplies the debug timeline with fixed sample data. onViewCreated stores the view and builds a
 * three-item list, pushing it to the view in the same call. onViewDestroyed drops the reference.
 * Because the list is sent only from onViewCreated, a view attached any other way gets no data.
 */
package com.caltarix.app.android.home.debugoptions.verticaltimelineview

import com.caltarix.app.android.home.debugoptions.verticaltimelineview.model.PaidTimelineContentModel
import com.caltarix.app.android.home.debugoptions.verticaltimelineview.model.RemainingPayTimelineContentModel
import com.caltarix.pricefreeze.common.presentation.verticaltimelineview.TimelineStepLine
import com.caltarix.pricefreeze.common.presentation.verticaltimelineview.VerticalTimelineItem
import com.travellink.R

class VerticalTimelineViewDebugPresenter {

    interface View {
        fun displayTimelineData(data: List<VerticalTimelineItem>)
    }

    fun onViewCreated(view: View) {
        this.view = view

        fetchTimelineData()
    }

    fun onViewDestroyed() {
        view = null
    }

    private fun fetchTimelineData() {
        // The view is read through a safe call, so with no view stored the list is built and
        // dropped without error.
        view?.displayTimelineData(
            listOf(
                VerticalTimelineItem(
                    icon = R.drawable.ic_step_green_check_circle,
                    title = "Sun, 7 March '22",
                    line = TimelineStepLine.CONTINUOUS,
                    contentModel = PaidTimelineContentModel(
                        id = "000001",
                        amount = 34.0,
                        currencyCode = "EUR"
                    )
                ),
                VerticalTimelineItem(
                    icon = R.drawable.ic_step_clock_circle,
                    title = "Wed, 24 March '22",
                    line = TimelineStepLine.DASHED,
                    contentModel = PaidTimelineContentModel(
                        id = "000001",
                        amount = 32.0,
                        currencyCode = "EUR"
                    )
                ),
                VerticalTimelineItem(
                    icon = R.drawable.ic_step_2_circle,
                    title = "Before 17:00 on June 15th",
                    line = TimelineStepLine.NONE,
                    contentModel = RemainingPayTimelineContentModel(
                        remainingAmount = 306.0,
                        currencyCode = "EUR"
                    )
                )
            )
        )
    }

    /**
     * Starts as null and is set only between onViewCreated and onViewDestroyed.
     */
    private var view: View? = null
}
