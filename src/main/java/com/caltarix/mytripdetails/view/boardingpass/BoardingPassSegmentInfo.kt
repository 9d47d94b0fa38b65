/*
 * Expandable row for one flight segment: a header with route, flight type, summary and an optional
 * alert icon, above a collapsible list holding one BoardingPassTravellerInfo per passenger.
 * setModels hands the segment to the presenter and builds the traveller rows, and the presenter
 * calls back through the View methods to fill the header and to open or close the panel. Tapping
 * the header asks the presenter to toggle, passing the current visibility of the traveller list as
 * the state to toggle from.
 */
package com.caltarix.mytripdetails.view.boardingpass

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.caltarix.mytripdetails.R
import com.caltarix.mytripdetails.databinding.BoardingPassSegmentInfoBinding
import com.caltarix.mytripdetails.di.MyTripDetailsInjectorProvider
import com.caltarix.mytripdetails.presentation.boardingpass.BoardingPassSegmentInfoPresenter
import com.caltarix.presentation.checkin.BoardingPassWidgetUiModel
import com.caltarix.presentation.checkin.SegmentUiModel

internal class BoardingPassSegmentInfo @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), BoardingPassSegmentInfoPresenter.View {

    private val binding: BoardingPassSegmentInfoBinding =
        BoardingPassSegmentInfoBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Created lazily on first use, which in this class is setModels, so the injector lookup and
     * its cast only happen once models are set.
     */
    private val presenter: BoardingPassSegmentInfoPresenter by lazy {
        (context.applicationContext as MyTripDetailsInjectorProvider)
            .myTripsDetailsInjector
            .provideBoardingPassSegmentInfoPresenter(this)
    }

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
    }

    fun setModels(
        segmentUiModel: SegmentUiModel,
        boardingPassesUiModel: BoardingPassWidgetUiModel
    ) {
        presenter.init(segmentUiModel)
        with(binding) {
            segmentInfo.setOnClickListener {
                // Passes true while the traveller list is visible.
                presenter.togglePanelVisibility(travellersInfo.visibility == View.VISIBLE)
            }

            // Rows are appended to travellersInfo without removing earlier ones, and every row
            // shares the same BoardingPassWidgetUiModel.
            for (passenger in segmentUiModel.passengers) {
                val boardingPassInfoTraveller = BoardingPassTravellerInfo(context)
                boardingPassInfoTraveller.setModels(passenger, boardingPassesUiModel)
                travellersInfo.addView(boardingPassInfoTraveller)
            }
        }
    }

    override fun setDescription(description: String) {
        binding.arrivalAndDeparture.text = description
    }

    override fun setTypeFlight(type: String) {
        binding.flightType.text = type
    }

    override fun setSummary(summary: String?, colorId: Int) {
        with(binding) {
            this.summary.text = summary
            this.summary.setTextColor(ContextCompat.getColor(context, colorId))
        }
    }

    /**
     * The expanded state hides the summary, so the summary only shows while the panel is
     * collapsed.
     */
    override fun openPanel() {
        with(binding) {
            travellersInfo.visibility = View.VISIBLE
            separator.visibility = View.VISIBLE
            arrowIcon.setImageResource(R.drawable.arrow_segment_opened)
            summary.visibility = View.GONE
        }
    }

    override fun closePanel() {
        with(binding) {
            travellersInfo.visibility = View.GONE
            // INVISIBLE rather than GONE, so the separator still takes up its space while
            // collapsed.
            separator.visibility = View.INVISIBLE
            arrowIcon.setImageResource(R.drawable.arrow_segment_closed)
            summary.visibility = View.VISIBLE
        }
    }

    override fun showAlertIcon() {
        binding.alertIcon.visibility = View.VISIBLE
    }

    override fun hideAlertIcon() {
        binding.alertIcon.visibility = View.GONE
    }
}
