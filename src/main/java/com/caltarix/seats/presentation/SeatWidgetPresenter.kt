/*
 * Runs a seat-selection widget from default CMS texts through to a summary of the chosen seats.
 * `initPresenter` stores the booking id and forwards it to `updateSelectedBookingIdInteractor`,
 * then shows the default body, a minimum price and a one- or multi-passenger aircraft. Slow
 * lookups go through `executor.enqueueAndDispatch`: the first lambda produces a value, and the
 * second passes it to the View. `onRefresh` reloads the seat maps, maps them against the current
 * selection and switches between the seats section and the default body. Most methods read
 * `bookingId`, so `initPresenter` should run first; a null id makes them fall back to traveller
 * lists and no locale.
 */
package com.caltarix.seats.presentation

import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.ancillaries.seats.SeatMap
import com.caltarix.domain.entities.ancillaries.seats.SeatMapDescriptor
import com.caltarix.seats.ab.SeatsAbTestController
import com.caltarix.seats.domain.interactor.GetBookingInteractor
import com.caltarix.seats.domain.interactor.GetMinimumSeatPriceInteractor
import com.caltarix.seats.domain.interactor.GetSeatMapInteractor
import com.caltarix.seats.domain.interactor.GetTravellersInformationInteractor
import com.caltarix.seats.domain.interactor.RemoveAllSeatsSelectedInteractor
import com.caltarix.seats.domain.interactor.SeatsSelectedInteractor
import com.caltarix.seats.domain.interactor.UpdateSelectedBookingIdInteractor
import com.caltarix.seats.presentation.cms.SeatsWidgetCmsProvider
import com.caltarix.seats.presentation.mapper.SeatWidgetMapper
import com.caltarix.seats.presentation.model.SeatsBottomSheetAlertUiModel
import com.caltarix.seats.presentation.model.SeatsDefaultInfoWidgetUiModel
import com.caltarix.seats.presentation.model.SeatsWidgetUiModel
import com.caltarix.seats.presentation.model.StateSeatSectionWidgetUiModel
import com.caltarix.seats.presentation.resources.ResourceProvider

class SeatWidgetPresenter(
    private val view: View,
    private val cmsProvider: SeatsWidgetCmsProvider,
    private val getSeatMapInteractor: GetSeatMapInteractor,
    private val seatWidgetUiModelMapper: SeatWidgetMapper,
    private val getSeatsSelectedInteractor: SeatsSelectedInteractor,
    private val resourceProvider: ResourceProvider,
    private val getMinimunSeatPrice: GetMinimumSeatPriceInteractor,
    private val removeAllSeatsSelectedInteractor: RemoveAllSeatsSelectedInteractor,
    private val getTravellersInformationInteractor: GetTravellersInformationInteractor,
    private val updateSelectedBookingIdInteractor: UpdateSelectedBookingIdInteractor,
    private val getBookingInteractor: GetBookingInteractor,
    private val abTestController: SeatsAbTestController,
    private val executor: Executor,
) {

    /**
     * Null means no booking: the minimum price is shown with a null locale, and the passenger
     * count comes from the traveller interactor.
     */
    private var bookingId: String? = null
    /**
     * Rebuilt on every `showDefaultInformation` call, which assigns it before `showDefaultInfo`
     * reads it.
     */
    private lateinit var seatsDefaultInfoUi: SeatsDefaultInfoWidgetUiModel

    fun initPresenter(bookingId: String?) {
        this.bookingId = bookingId
        // Only a non-null id is forwarded; a null id leaves the interactor's selection untouched.
        bookingId?.let {
            updateSelectedBookingIdInteractor(it)
        }
        showDefaultInformation()
    }

    private fun showDefaultInformation() {
        // Every text comes from the CMS provider. `headerMiddleContent` depends on `needMultiPax`,
        // which may load the booking on the calling thread.
        seatsDefaultInfoUi = SeatsDefaultInfoWidgetUiModel(
            header = cmsProvider.getHeader(),
            headerContent = cmsProvider.getHeaderContent(),
            legal = cmsProvider.getLegalText(),

            totalPrice = cmsProvider.getTotalPrice(),
            seatSelection = cmsProvider.getSeatSelection(),
            seatCongrats = cmsProvider.getSeatsCongrats(),
            headerMiddleNew = cmsProvider.getHeaderMiddleNew(),
            headerMiddleContent = cmsProvider.getHeaderMiddleContent(needMultiPax()),
            priceMiddleFrom = cmsProvider.getPriceMiddleFrom(),
            ctaButton = cmsProvider.getCtaButton(),
        )
        showDefaultInfo()
    }

    private fun showDefaultInfo() {
        view.showDefaultBodyMiddleSeat(seatsDefaultInfoUi)
        setMinimunPrice()
        // When the A/B check passes, the add-ancillaries row is hidden and the seat section is
        // loaded in the background and added after mapping.
        if (abTestController.shouldShowSeatSelectionBySection()) {
            view.hideAddAncillariesRow()
            executor.enqueueAndDispatch(
                { getSeatMapInteractor.invoke(bookingId) },
                { view.addSeatsSection(mapSeatsToViewModels(it)) },
            )
        }
        if (needMultiPax()) {
            view.showMultiPaxAircraft()
        } else {
            view.showOnePaxAircraft()
        }
    }

    private fun setMinimunPrice() {
        // The price is computed at once. With a booking, it is shown only after the booking loads,
        // so that its locale can go with it.
        val minimumPrice = getMinimunSeatPrice.getMinimunPrice(bookingId)
        bookingId?.let {
            executor.enqueueAndDispatch(
                { getBookingInteractor(it) },
                {
                    view.showMinimumPrice(price = minimumPrice, locale = it.locale.toString())
                },
            )
        } ?: run { view.showMinimumPrice(price = minimumPrice, locale = null) }
    }

    fun onRefresh() {
        executor.enqueueAndDispatch(
            { getSeatMapInteractor.invoke(bookingId) },
            {
                val seatsUiModel = mapSeatsToViewModels(it)
                // Purchased or selected seats replace the default body with the seats section.
                // Otherwise the default info is rebuilt, which repeats the minimum-price lookup
                // and, under the A/B test, another seat-map load.
                if (hasPurchasedOrSelected(seatsUiModel)) {
                    view.showHeaderSeatsSelected()
                    view.addSeatsSection(seatsUiModel)
                    view.hideDefaultBodyMiddleSeat()
                } else {
                    showDefaultInformation()
                }
                // The price row and legal total appear only for SELECTED seats; a list with only
                // PURCHASED seats hides the price row.
                if (anySeatWasSelected(seatsUiModel)) {
                    view.addPriceRow(cmsProvider.getPassengerRemoval())
                    view.addLegalViewWithTotalPrice(seatsUiModel, cmsProvider.getPlusPrice())
                } else {
                    view.hidePriceRow()
                }
            },
        )
    }

    private fun hasPurchasedOrSelected(seatsUiModel: List<SeatsWidgetUiModel>): Boolean {
        return seatsUiModel.any { seat ->
            seat.state == StateSeatSectionWidgetUiModel.SELECTED ||
                seat.state == StateSeatSectionWidgetUiModel.PURCHASED
        }
    }

    private fun mapSeatsToViewModels(listSeatMaps: List<SeatMapDescriptor>): List<SeatsWidgetUiModel> {
        val listSeats = mutableListOf<SeatMap>()
        // Descriptors with null or empty `seatMaps` are skipped and the rest are flattened in
        // order. For example, descriptors holding 2, none and 3 seat maps give a list of 5.
        listSeatMaps.forEach { descriptor -> descriptor.seatMaps?.takeIf(List<SeatMap>::isNotEmpty)?.run(listSeats::addAll) }
        // The current selection is read at mapping time, so a change made before the dispatch
        // callback runs is reflected here.
        return seatWidgetUiModelMapper.map(getSeatsSelectedInteractor.getSeatsSelected(), listSeats, bookingId)
    }

    private fun anySeatWasSelected(seatsUiModel: List<SeatsWidgetUiModel>): Boolean {
        return seatsUiModel.any { it.state == StateSeatSectionWidgetUiModel.SELECTED }
    }

    fun onClearSeats() {
        // Removal is called before `onRefresh` enqueues the reload.
        removeAllSeatsSelected()
        onRefresh()
    }

    private fun removeAllSeatsSelected() {
        removeAllSeatsSelectedInteractor.execute()
    }

    fun onCancelButtonClicked() {
        // Only builds the dialog content from CMS texts and a resource icon; no seat is removed
        // here.
        val bottomSheetAlertUiModel = SeatsBottomSheetAlertUiModel(
            title = cmsProvider.getTitle(),
            subTitle = cmsProvider.getBody(),
            icon = resourceProvider.getSeatsCancelIcon(),
            mainButton = cmsProvider.getPositiveCta(),
            btnContinue = cmsProvider.getNegativeCta(),
        )
        view.showClearAlertDialog(bottomSheetAlertUiModel)
    }

    private fun needMultiPax(): Boolean {
        return bookingId?.let {
            // With a booking, more than one traveller of any kind counts as multi-passenger. This
            // is a direct, blocking interactor call.
            getBookingInteractor(it).travellers.size > 1
        } ?: run {
            val adultTravelers = getTravellersInformationInteractor.getAdultTravelers().size
            val childTravelers = getTravellersInformationInteractor.getChildTravelers().size
            val infanTravelers = getTravellersInformationInteractor.getInfantTravelers().size
            // `&&` binds tighter than `||`. So 1 adult and 2 infants gives true, 1 adult and 1
            // infant gives false, and 3 infants with no adults or children gives false.
            adultTravelers + childTravelers > 1 || adultTravelers + childTravelers == 1 && infanTravelers > 1
        }
    }

    fun getSeatsHeaderImage() = resourceProvider.getIcSeatsV2HeaderSelectionDone()

    interface View {
        // The presenter always passes its built model here, never null.
        fun showDefaultBodyMiddleSeat(seatsDefaultInfo: SeatsDefaultInfoWidgetUiModel?)
        fun hideDefaultBodyMiddleSeat()
        fun showHeaderSeatsSelected()
        fun hideAddAncillariesRow()
        fun addSeatsSection(seatsSelected: List<SeatsWidgetUiModel>)
        fun showMinimumPrice(price: Double?, locale: String?)
        fun addPriceRow(passengerRemoval: String)
        fun addLegalViewWithTotalPrice(seats: List<SeatsWidgetUiModel>, plusPrice: String)
        fun hidePriceRow()
        fun showClearAlertDialog(seatsBottomSheetAlertUiModel: SeatsBottomSheetAlertUiModel)
        fun showOnePaxAircraft()
        fun showMultiPaxAircraft()
    }
}
