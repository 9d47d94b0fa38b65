/*
 * Row for one passenger: it shows the name, one BoardingPassSectionInfo per section, and a
 * view-boarding-pass button whose title and visibility the presenter controls. The presenter is
 * built at construction with the activity found from the context. setModels gives it the pass
 * type, booking id, widget model and segment type before the button's click handler is set.
 */
package com.caltarix.mytripdetails.view.boardingpass

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.mytripdetails.databinding.BoardingPassTravellerInfoBinding
import com.caltarix.mytripdetails.di.MyTripDetailsInjectorProvider
import com.caltarix.mytripdetails.presentation.boardingpass.BoardingPassTravellerInfoPresenter
import com.caltarix.presentation.checkin.BoardingPassWidgetUiModel
import com.caltarix.presentation.checkin.PassengerUiModel
import com.caltarix.ui.extensions.scanForActivityWithException

internal class BoardingPassTravellerInfo @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), BoardingPassTravellerInfoPresenter.View {

    private val binding: BoardingPassTravellerInfoBinding =
        BoardingPassTravellerInfoBinding.inflate(LayoutInflater.from(context), this)
    private var presenter: BoardingPassTravellerInfoPresenter

    init {
        init()
        val applicationContext = context.applicationContext
        // Needs the application to implement MyTripDetailsInjectorProvider; the cast throws
        // ClassCastException otherwise.
        presenter = (applicationContext as MyTripDetailsInjectorProvider)
            .myTripsDetailsInjector.provideBoardingPassTravellerInfoPresenter(this, context.scanForActivityWithException())
    }

    override fun configureBoardingPassButton(title: String) {
        binding.viewBoardingpass.text = title
    }

    fun init() {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
    }

    fun setModels(
        passengerUiModel: PassengerUiModel,
        boardingPassesUiModel: BoardingPassWidgetUiModel
    ) {
        presenter.setBoardingPass(passengerUiModel.boardingPassType, passengerUiModel.bookingId)
        presenter.setBoardingPassesUiModel(boardingPassesUiModel)
        presenter.setSegmentType(passengerUiModel.segmentType)
        binding.travellerName.text = passengerUiModel.passengerName
        // Each pass re-registers the button's listener, so the one set for the last section is the
        // one that stays. With several sections it opens the first section's boarding pass
        // (sections[0]). With exactly one section it opens that section's pass. With no sections,
        // this method sets no listener at all.
        for (sectionUiModel in passengerUiModel.sections) {
            val boardingPassInfoSection = BoardingPassSectionInfo(context)
            boardingPassInfoSection.setSectionInfo(sectionUiModel)
            binding.sectionsInfo.addView(boardingPassInfoSection)
            val boardingPassId = sectionUiModel.boardingPassId
            binding.viewBoardingpass.setOnClickListener {
                if (passengerUiModel.sections.size > 1) {
                    presenter.onClickView(passengerUiModel.sections[0].boardingPassId)
                } else {
                    boardingPassId.run {
                        presenter.onClickView(boardingPassId)
                    }
                }
            }
        }
    }

    /**
     * INVISIBLE keeps the button's space, so the rest of the row does not shift.
     */
    override fun hideVisibility() {
        binding.viewBoardingpass.visibility = View.INVISIBLE
    }
}
