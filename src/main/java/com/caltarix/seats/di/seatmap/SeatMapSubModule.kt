/*
 * Builds SeatsMapPresenter instances for check-in, post-purchase and pre-purchase seat selection
 * by passing a view and sixteen collaborators positionally to the presenter's constructor. The
 * check-in and post-purchase factories take identical parameter types and return
 * SeatsMapPresenter<Booking>. The pre-purchase factory switches the type-parametrised
 * collaborators to Itinerary and returns SeatsMapPresenter<Itinerary>. No state is kept between
 * calls, and each call makes a new presenter. Which concrete interactors, trackers, A/B
 * controllers and price formatters a flow receives depends entirely on what the caller supplies.
 */
package com.caltarix.seats.di.seatmap

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.shoppingcart.response.Itinerary
import com.caltarix.seats.ab.SeatsAbTestController
import com.caltarix.seats.domain.interactor.BookSeatsInteractor
import com.caltarix.seats.domain.interactor.FormatPriceInteractor
import com.caltarix.seats.domain.interactor.GetSeatMapInfoInteractor
import com.caltarix.seats.domain.interactor.GetSeatsBySectionInteractor
import com.caltarix.seats.domain.interactor.GetSeatsSelectedInteractor
import com.caltarix.seats.domain.interactor.GetTotalSeatsPriceInteractor
import com.caltarix.seats.domain.interactor.SeatsAlertDialogInteractor
import com.caltarix.seats.domain.interactor.UpdateLocalSeatSelectionInteractor
import com.caltarix.seats.presentation.SeatsMapPresenter
import com.caltarix.seats.presentation.mapper.SeatsLoadingItineraryUiModelMapper
import com.caltarix.seats.presentation.mapper.SeatsTravellerItineraryUiModelMapperInterface
import com.caltarix.seats.presentation.resources.ResourceProvider
import com.caltarix.seats.presentation.tracker.BottomBarButtonTrackerController
import com.caltarix.seats.presentation.tracker.SeatMapTrackerControllerCheckIn
import com.caltarix.seats.presentation.tracker.SeatMapTrackerControllerPrePurchase

/**
 * Suppresses the long-parameter-list warning raised by the seventeen-parameter factory signatures
 * in this class.
 */
@SuppressWarnings("LongParameterList")
class SeatMapSubModule {

    /**
     * Check-in factory. The three generic collaborators (seat-map info interactor, traveller
     * itinerary mapper and loading itinerary mapper) are all typed on Booking, which fixes the
     * presenter's type argument to Booking and matches the declared return type.
     */
    fun provideSeatMapPresenterCheckin(
        view: SeatsMapPresenter.View,
        localizablesInterface: GetLocalizablesInterface,
        bookSeatsInteractor: BookSeatsInteractor,
        updateLocalSeatSelectionInteractor: UpdateLocalSeatSelectionInteractor,
        getSeatsBySectionInteractor: GetSeatsBySectionInteractor,
        getSeatMapInfoInteractor: GetSeatMapInfoInteractor<Booking>,
        totalSeatsPriceInteractorPostPurchase: GetTotalSeatsPriceInteractor,
        getSeatsSelectedInteractor: GetSeatsSelectedInteractor,
        seatsTravellerItineraryUiModelMapperPostPurchase: SeatsTravellerItineraryUiModelMapperInterface<Booking>,
        seatsAlertDialogInteractor: SeatsAlertDialogInteractor,
        seatMapTrackerControllerCheckin: SeatMapTrackerControllerCheckIn,
        seatMapCheckInTrackerController: BottomBarButtonTrackerController,
        resourceProvider: ResourceProvider,
        seatsLoadingItineraryUiModelMapperPostPurchase: SeatsLoadingItineraryUiModelMapper<Booking>,
        provideSeatsAbTestControllerPostPurchase: SeatsAbTestController,
        postPurchaseFormatPriceInteractor: FormatPriceInteractor,
        executor: Executor

    ): SeatsMapPresenter<Booking> {
        // Order matters because the arguments are positional and must track the SeatsMapPresenter
        // constructor. Counting the view as first, the seat-map tracker sits at position eleven,
        // the bottom-bar button tracker at twelve and the executor last at seventeen.
        return SeatsMapPresenter(
            view,
            localizablesInterface,
            bookSeatsInteractor,
            updateLocalSeatSelectionInteractor,
            getSeatsBySectionInteractor,
            getSeatMapInfoInteractor,
            totalSeatsPriceInteractorPostPurchase,
            getSeatsSelectedInteractor,
            seatsTravellerItineraryUiModelMapperPostPurchase,
            seatsAlertDialogInteractor,
            seatMapTrackerControllerCheckin,
            seatMapCheckInTrackerController,
            resourceProvider,
            seatsLoadingItineraryUiModelMapperPostPurchase,
            provideSeatsAbTestControllerPostPurchase,
            postPurchaseFormatPriceInteractor,
            executor
        )
    }

    /**
     * Post-purchase factory. Its parameter list matches the check-in factory type for type,
     * including a SeatMapTrackerControllerCheckIn in the tracker slot, so the two differ only in
     * parameter names and in the instances their caller binds.
     */
    fun provideSeatsMapPresenterPostPurchase(
        view: SeatsMapPresenter.View,
        localizablesInterface: GetLocalizablesInterface,
        bookSeatsInteractor: BookSeatsInteractor,
        updateLocalSeatSelectionInteractor: UpdateLocalSeatSelectionInteractor,
        getSeatsBySectionInteractor: GetSeatsBySectionInteractor,
        getSeatMapInfoInteractor: GetSeatMapInfoInteractor<Booking>,
        totalSeatsPriceInteractorPostPurchase: GetTotalSeatsPriceInteractor,
        getSeatsSelectedInteractor: GetSeatsSelectedInteractor,
        seatsTravellerItineraryUiModelMapperPostPurchase: SeatsTravellerItineraryUiModelMapperInterface<Booking>,
        seatsAlertDialogInteractor: SeatsAlertDialogInteractor,
        seatMapTrackerPostPurchaseController: SeatMapTrackerControllerCheckIn,
        seatMapPostPurchaseTrackerController: BottomBarButtonTrackerController,
        resourceProvider: ResourceProvider,
        seatsLoadingItineraryUiModelMapperPostPurchase: SeatsLoadingItineraryUiModelMapper<Booking>,
        provideSeatsAbTestControllerPostPurchase: SeatsAbTestController,
        postPurchaseFormatPriceInteractor: FormatPriceInteractor,
        executor: Executor
    ): SeatsMapPresenter<Booking> {
        // Uses the same argument order as the check-in body. Any change to the presenter
        // constructor has to be applied to all three bodies in step.
        return SeatsMapPresenter(
            view,
            localizablesInterface,
            bookSeatsInteractor,
            updateLocalSeatSelectionInteractor,
            getSeatsBySectionInteractor,
            getSeatMapInfoInteractor,
            totalSeatsPriceInteractorPostPurchase,
            getSeatsSelectedInteractor,
            seatsTravellerItineraryUiModelMapperPostPurchase,
            seatsAlertDialogInteractor,
            seatMapTrackerPostPurchaseController,
            seatMapPostPurchaseTrackerController,
            resourceProvider,
            seatsLoadingItineraryUiModelMapperPostPurchase,
            provideSeatsAbTestControllerPostPurchase,
            postPurchaseFormatPriceInteractor,
            executor
        )
    }

    /**
     * Pre-purchase factory. The seat-map info interactor and both itinerary mappers are typed on
     * Itinerary, yielding SeatsMapPresenter<Itinerary>. It takes a
     * SeatMapTrackerControllerPrePurchase rather than a SeatMapTrackerControllerCheckIn, along
     * with its own total-price interactor, A/B test controller and price formatter parameters.
     */
    fun provideSeatsMapPresenterPrePurchase(
        view: SeatsMapPresenter.View,
        localizablesInterface: GetLocalizablesInterface,
        bookSeatsInteractor: BookSeatsInteractor,
        updateLocalSeatSelectionInteractor: UpdateLocalSeatSelectionInteractor,
        getSeatsBySectionInteractor: GetSeatsBySectionInteractor,
        getSeatMapInfoInteractorPrePurchase: GetSeatMapInfoInteractor<Itinerary>,
        totalSeatsPriceInteractorPrePurchase: GetTotalSeatsPriceInteractor,
        getSeatsSelectedInteractor: GetSeatsSelectedInteractor,
        seatsTravellerItineraryUiModelMapperPrePurchase: SeatsTravellerItineraryUiModelMapperInterface<Itinerary>,
        seatsAlertDialogInteractor: SeatsAlertDialogInteractor,
        seatMapTrackerControllerPrePurchase: SeatMapTrackerControllerPrePurchase,
        seatMapPrePurchaseTrackerController: BottomBarButtonTrackerController,
        resourceProvider: ResourceProvider,
        seatsLoadingItineraryUiModelMapperPrePurchase: SeatsLoadingItineraryUiModelMapper<Itinerary>,
        seatsAbTestControllerPrePurchase: SeatsAbTestController,
        prePurchaseFormatPriceInteractor: FormatPriceInteractor,
        executor: Executor
    ): SeatsMapPresenter<Itinerary> {
        // SeatMapTrackerControllerPrePurchase here and SeatMapTrackerControllerCheckIn in the
        // other two factories both fill the eleventh argument, so the presenter's parameter in
        // that position must be a type both are assignable to.
        return SeatsMapPresenter(
            view,
            localizablesInterface,
            bookSeatsInteractor,
            updateLocalSeatSelectionInteractor,
            getSeatsBySectionInteractor,
            getSeatMapInfoInteractorPrePurchase,
            totalSeatsPriceInteractorPrePurchase,
            getSeatsSelectedInteractor,
            seatsTravellerItineraryUiModelMapperPrePurchase,
            seatsAlertDialogInteractor,
            seatMapTrackerControllerPrePurchase,
            seatMapPrePurchaseTrackerController,
            resourceProvider,
            seatsLoadingItineraryUiModelMapperPrePurchase,
            seatsAbTestControllerPrePurchase,
            prePurchaseFormatPriceInteractor,
            executor
        )
    }
}
