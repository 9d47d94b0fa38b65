/*
 * Shows a boarding-pass area for one booking. It starts as a loading placeholder and is replaced
 * by whichever state the presenter reports. The presenter is fetched from the application's
 * injector during construction, so the view works only when it is hosted in an Activity and the
 * application implements MyTripDetailsInjectorProvider. Callers pass a booking ID to
 * retrieveBoardingPasses, and the presenter then calls back one of the three show methods. Each
 * show method clears all children before adding its own content.
 */
package com.caltarix.mytripdetails.view.boardingpass

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.checkin.presentation.view.CheckInUnavailableView
import com.caltarix.checkin.presentation.view.RequestCheckInView
import com.caltarix.mytripdetails.R
import com.caltarix.mytripdetails.databinding.BoardingPassWidgetBinding
import com.caltarix.mytripdetails.di.MyTripDetailsInjectorProvider
import com.caltarix.mytripdetails.presentation.boardingpass.BoardingPassWidgetPresenter
import com.caltarix.presentation.checkin.BoardingPassWidgetUiModel
import com.caltarix.ui.extensions.scanForActivity

class BoardingPassWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BoardingPassWidgetPresenter.View {

    private lateinit var presenter: BoardingPassWidgetPresenter

    /**
     * Callback handed to RequestCheckInView; it stays null unless setUpdateWidgetFunc runs before
     * showRequestCheckInWidget.
     */
    private var updateWidgetFunc: (() -> Unit)? = null

    init {
        setup()
    }

    fun setup() {
        // The cast and the non-null assertion throw if the application is not an injector provider
        // or if no Activity is found through the context.
        presenter = (context.applicationContext as MyTripDetailsInjectorProvider).myTripsDetailsInjector.provideBoardingPassWidgetPresenter(this, context.scanForActivity()!!)
        // Placeholder shown until the presenter calls one of the show methods.
        inflate(context, R.layout.boardingpass_loading_view, this)
    }

    fun setUpdateWidgetFunc(updateWidgetFunc: () -> Unit) {
        this.updateWidgetFunc = updateWidgetFunc
    }

    fun retrieveBoardingPasses(bookingId: String) = presenter.init(bookingId)

    override fun showBoardingPass(boardingPassUiModel: BoardingPassWidgetUiModel, bookingId: String) {
        removeAllViews()
        // The layout is attached directly to this view, and the binding field is initialised only
        // from this point on.
        binding = BoardingPassWidgetBinding.inflate(LayoutInflater.from(context), this, true)
        binding.title.text = boardingPassUiModel.title
        binding.subtitle.text = boardingPassUiModel.subtitle

        boardingPassUiModel.segments.forEach { segment ->
            binding.segmentInfo.addView(BoardingPassSegmentInfo(context).apply {
                setModels(segment, boardingPassUiModel)
            })
        }

        binding.lastUpdateInfo.addView(BoardingPassLastUpdateInfo(context).apply { init(bookingId) })
    }

    override fun showRequestCheckInWidget(url: String, bookingId: String, isCheckInRequired: Boolean) {
        removeAllViews()
        addView(RequestCheckInView(context).apply {
            setUp(url, bookingId, isCheckInRequired, updateWidgetFunc)
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        })
    }

    override fun showCheckInUnavailable() {
        removeAllViews()
        addView(
            CheckInUnavailableView(context).apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }
        )
    }

    private lateinit var binding: BoardingPassWidgetBinding
}
