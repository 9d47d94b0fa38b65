/*
 * Wraps a flight summary card in a ConstraintLayout container and passes calls straight through to
 * it. The details-button callback and the flight segments both go to the embedded card, which
 * handles its own injection, data loading and drawing. The layout is inflated into this view
 * before the binding attaches to it.
 */
package com.caltarix.trip_summary_card.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.domain.entities.bookingflow.SegmentWrapper
import com.caltarix.trip_summary_card.R
import com.caltarix.trip_summary_card.databinding.WidgetTripSummaryContainerBinding

class TripSummaryCardWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: WidgetTripSummaryContainerBinding

    init {
        View.inflate(context, R.layout.widget_trip_summary_container, this)
        binding = WidgetTripSummaryContainerBinding.bind(this)
    }

    fun initDetailsButton(details: () -> Unit) {
        binding.flightSummaryCard.setDetailsButton(details)
    }

    fun setSegments(segments: List<SegmentWrapper>) {
        binding.flightSummaryCard.setSegments(segments)
    }
}
