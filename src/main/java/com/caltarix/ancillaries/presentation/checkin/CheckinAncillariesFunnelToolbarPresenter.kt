/*
 * Renders the check-in funnel toolbar after two chained executor calls. The first prepares the
 * seat selection page and yields funnel info. If that info has a bookingId, a second call fetches
 * the booking. A successful fetch stores the booking in a field and then renders a toolbar built
 * from the CMS title, that booking and the CMS default action. A Left at either step, or a null
 * bookingId, ends the chain silently, so no toolbar is rendered.
 */
package com.caltarix.ancillaries.presentation.checkin

import com.caltarix.ancillaries.domain.entity.common.AncillariesFunnelInfo
import com.caltarix.ancillaries.domain.interactor.booking.GetAncillariesBookingInteractor
import com.caltarix.ancillaries.domain.interactor.common.PrepareSeatSelectionPageInteractor
import com.caltarix.ancillaries.presentation.checkin.cms.AncillariesMenuFunnelCMSProvider
import com.caltarix.ancillaries.presentation.checkin.model.ToolBarViewModel
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.mytrips.Booking

class CheckinAncillariesFunnelToolbarPresenter(
    private val view: View,
    private val cmsProvider: AncillariesMenuFunnelCMSProvider,
    private val prepareSeatSelectionPageInteractor: PrepareSeatSelectionPageInteractor,
    private val getAncillariesBookingInteractor: GetAncillariesBookingInteractor,
    private val executor: Executor
) {
    /**
     * Assigned only after a successful booking fetch. initAncillariesFunnelToolBar reads it, so
     * calling that method before the assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var booking: Booking

    fun init() {
        executor.enqueueAndDispatch({
            prepareSeatSelectionPageInteractor()
        }, {
            when (it) {
                is Either.Left -> {
                    // NO true operation
                }

                is Either.Right -> onCheckinMicroFunnelInfoReady(it.value)
            }
        })
    }

    private fun onCheckinMicroFunnelInfoReady(ancillariesFunnelInfo: AncillariesFunnelInfo) {
        // A null bookingId skips the fetch, and nothing is rendered.
        ancillariesFunnelInfo.bookingId?.let {
            executor.enqueueAndDispatch({ getAncillariesBookingInteractor.invoke(it) }, { result ->
                when (result) {
                    is Either.Left -> {
                        //NO true operation
                    }

                    is Either.Right -> {
                        // The booking must be assigned before rendering, because the toolbar model
                        // reads this field.
                        booking = result.value
                        initAncillariesFunnelToolBar()
                    }
                }
            })
        }
    }

    private fun initAncillariesFunnelToolBar() {
        view.renderToolBar(
            ToolBarViewModel(
                cmsProvider.provideScreenTitle(),
                booking,
                cmsProvider.provideDefaultAction()
            )
        )
    }

    interface View {
        fun renderToolBar(toolBarViewModel: ToolBarViewModel)
    }
}
