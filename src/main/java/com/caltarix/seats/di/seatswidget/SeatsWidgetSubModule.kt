/*
 * Builds the seat widget presenter, picking between pre-purchase and post-purchase sets of
 * dependencies according to whether a booking id is present. provideSeatsWidgetPresenter receives
 * both variants of the seat map interactor, UI model mapper, minimum seat price interactor and A/B
 * test controller. It forwards one set to a private builder and passes every other dependency to
 * either builder unchanged. Both builders construct SeatWidgetPresenter with the same named
 * arguments. The Definitions interface ties concrete mapper and CMS provider classes to their
 * interface types, and two provider functions create minimum seat price interactors from a seat
 * map repository.
 */
package com.caltarix.seats.di.seatswidget

import com.caltarix.domain.core.Executor
import com.caltarix.seats.ab.SeatsAbTestController
import com.caltarix.seats.domain.interactor.GetBookingInteractor
import com.caltarix.seats.domain.interactor.GetMinimumSeatPriceInteractor
import com.caltarix.seats.domain.interactor.GetSeatMapInteractor
import com.caltarix.seats.domain.interactor.GetTravellersInformationInteractor
import com.caltarix.seats.domain.interactor.RemoveAllSeatsSelectedInteractor
import com.caltarix.seats.domain.interactor.SeatsSelectedInteractor
import com.caltarix.seats.domain.interactor.UpdateSelectedBookingIdInteractor
import com.caltarix.seats.domain.repository.SeatsSeatMapRepository
import com.caltarix.seats.presentation.SeatWidgetPresenter
import com.caltarix.seats.presentation.cms.SeatsWidgetCmsProvider
import com.caltarix.seats.presentation.cms.SeatsWidgetCmsProviderImpl
import com.caltarix.seats.presentation.mapper.SeatWidgetMapper
import com.caltarix.seats.presentation.mapper.SeatWidgetUiModelMapperImplPostPurchase
import com.caltarix.seats.presentation.mapper.SeatWidgetUiModelMapperImplShoppingCart
import com.caltarix.seats.presentation.resources.ResourceProvider

class SeatsWidgetSubModule {

    /**
     * Only whether bookingId is null matters here, because its value is never passed on to the
     * presenter. For example, bookingId = null yields a presenter built with
     * prePurchaseGetSeatMapInteractor, prePurchaseSeatWidgetUiModelMapper,
     * prePurchaseMinimunSeatPrice and prePurchaseAbTestController, and any non-null id swaps in
     * the four post-purchase counterparts. The nine shared parameters reach the presenter
     * identically in both cases, so a dependency that differs by flow has to arrive here as a pre
     * and post pair.
     */
    fun provideSeatsWidgetPresenter(
        bookingId: String?,
        view: SeatWidgetPresenter.View,
        cmsProvider: SeatsWidgetCmsProvider,
        prePurchaseGetSeatMapInteractor: GetSeatMapInteractor,
        postPurchasegGetSeatMapInteractor: GetSeatMapInteractor,
        prePurchaseSeatWidgetUiModelMapper: SeatWidgetMapper,
        postPurchseSeatWidgetUiModelMapper: SeatWidgetMapper,
        getSeatsSelectedInteractor: SeatsSelectedInteractor,
        resourceProvider: ResourceProvider,
        prePurchaseMinimunSeatPrice: GetMinimumSeatPriceInteractor,
        postPurchaseMinimunSeatPrice: GetMinimumSeatPriceInteractor,
        removeAllSeatsSelectedInteractor: RemoveAllSeatsSelectedInteractor,
        getTravellersInformationInteractor: GetTravellersInformationInteractor,
        updateSelectedBookingIdInteractor: UpdateSelectedBookingIdInteractor,
        getBookingInteractor: GetBookingInteractor,
        prePurchaseAbTestController: SeatsAbTestController,
        postPurchaseAbTestController: SeatsAbTestController,
        executor: Executor
    ): SeatWidgetPresenter {
        return if (bookingId == null) {
            prePurchaseWidgetPresenter(
                view = view,
                cmsProvider = cmsProvider,
                getSeatMapInteractor = prePurchaseGetSeatMapInteractor,
                seatWidgetMapper = prePurchaseSeatWidgetUiModelMapper,
                seatsSelectedInteractor = getSeatsSelectedInteractor,
                resourceProvider = resourceProvider,
                getMinimumSeatPriceInteractor = prePurchaseMinimunSeatPrice,
                removeAllSeatsSelectedInteractor = removeAllSeatsSelectedInteractor,
                getTravellersInformationInteractor = getTravellersInformationInteractor,
                updateSelectedBookingIdInteractor = updateSelectedBookingIdInteractor,
                getBookingInteractor = getBookingInteractor,
                abTestController = prePurchaseAbTestController,
                executor = executor
            )
        } else {
            postPurchaseWidgetPresenter(
                view = view,
                cmsProvider = cmsProvider,
                getSeatMapInteractor = postPurchasegGetSeatMapInteractor,
                seatWidgetMapper = postPurchseSeatWidgetUiModelMapper,
                seatsSelectedInteractor = getSeatsSelectedInteractor,
                resourceProvider = resourceProvider,
                getMinimumSeatPriceInteractor = postPurchaseMinimunSeatPrice,
                removeAllSeatsSelectedInteractor = removeAllSeatsSelectedInteractor,
                getTravellersInformationInteractor = getTravellersInformationInteractor,
                updateSelectedBookingIdInteractor = updateSelectedBookingIdInteractor,
                getBookingInteractor = getBookingInteractor,
                abTestController = postPurchaseAbTestController,
                executor = executor
            )
        }
    }

    /**
     * Passes every argument straight into the SeatWidgetPresenter constructor, mapping local names
     * onto the constructor's own: seatWidgetMapper becomes seatWidgetUiModelMapper,
     * seatsSelectedInteractor becomes getSeatsSelectedInteractor and getMinimumSeatPriceInteractor
     * becomes getMinimunSeatPrice.
     */
    private fun prePurchaseWidgetPresenter(
        view: SeatWidgetPresenter.View,
        cmsProvider: SeatsWidgetCmsProvider,
        getSeatMapInteractor: GetSeatMapInteractor,
        seatWidgetMapper: SeatWidgetMapper,
        seatsSelectedInteractor: SeatsSelectedInteractor,
        resourceProvider: ResourceProvider,
        getMinimumSeatPriceInteractor: GetMinimumSeatPriceInteractor,
        removeAllSeatsSelectedInteractor: RemoveAllSeatsSelectedInteractor,
        getTravellersInformationInteractor: GetTravellersInformationInteractor,
        updateSelectedBookingIdInteractor: UpdateSelectedBookingIdInteractor,
        getBookingInteractor: GetBookingInteractor,
        abTestController: SeatsAbTestController,
        executor: Executor
    ): SeatWidgetPresenter {
        return SeatWidgetPresenter(
            view = view,
            cmsProvider = cmsProvider,
            getSeatMapInteractor = getSeatMapInteractor,
            seatWidgetUiModelMapper = seatWidgetMapper,
            getSeatsSelectedInteractor = seatsSelectedInteractor,
            resourceProvider = resourceProvider,
            getMinimunSeatPrice = getMinimumSeatPriceInteractor,
            removeAllSeatsSelectedInteractor = removeAllSeatsSelectedInteractor,
            getTravellersInformationInteractor = getTravellersInformationInteractor,
            updateSelectedBookingIdInteractor = updateSelectedBookingIdInteractor,
            getBookingInteractor = getBookingInteractor,
            abTestController = abTestController,
            executor = executor
        )
    }

    /**
     * The body matches prePurchaseWidgetPresenter argument for argument. Post-purchase behaviour
     * comes only from the instances chosen in the else branch of provideSeatsWidgetPresenter, so a
     * change to the presenter constructor has to be made in both builders.
     */
    private fun postPurchaseWidgetPresenter(
        view: SeatWidgetPresenter.View,
        cmsProvider: SeatsWidgetCmsProvider,
        getSeatMapInteractor: GetSeatMapInteractor,
        seatWidgetMapper: SeatWidgetMapper,
        seatsSelectedInteractor: SeatsSelectedInteractor,
        resourceProvider: ResourceProvider,
        getMinimumSeatPriceInteractor: GetMinimumSeatPriceInteractor,
        removeAllSeatsSelectedInteractor: RemoveAllSeatsSelectedInteractor,
        getTravellersInformationInteractor: GetTravellersInformationInteractor,
        updateSelectedBookingIdInteractor: UpdateSelectedBookingIdInteractor,
        getBookingInteractor: GetBookingInteractor,
        abTestController: SeatsAbTestController,
        executor: Executor
    ): SeatWidgetPresenter {
        return SeatWidgetPresenter(
            view = view,
            cmsProvider = cmsProvider,
            getSeatMapInteractor = getSeatMapInteractor,
            seatWidgetUiModelMapper = seatWidgetMapper,
            getSeatsSelectedInteractor = seatsSelectedInteractor,
            resourceProvider = resourceProvider,
            getMinimunSeatPrice = getMinimumSeatPriceInteractor,
            removeAllSeatsSelectedInteractor = removeAllSeatsSelectedInteractor,
            getTravellersInformationInteractor = getTravellersInformationInteractor,
            updateSelectedBookingIdInteractor = updateSelectedBookingIdInteractor,
            getBookingInteractor = getBookingInteractor,
            abTestController = abTestController,
            executor = executor
        )
    }

    /**
     * Each function takes a concrete class and returns it as its interface type. Both mapper
     * functions return SeatWidgetMapper, so only the function names, not the types, separate the
     * post-purchase mapper from the shopping-cart one.
     */
    interface Definitions {
        fun postPurchaseSeatWidgetUiModelMapper(mapper: SeatWidgetUiModelMapperImplPostPurchase): SeatWidgetMapper
        fun prePurchaseSeatWidgetUiModelMapper(mapper: SeatWidgetUiModelMapperImplShoppingCart): SeatWidgetMapper
        fun cmsProvider(cmsProvider: SeatsWidgetCmsProviderImpl): SeatsWidgetCmsProvider
    }

    /**
     * Builds a new GetMinimumSeatPriceInteractor from the given repository on each call, with the
     * same body as providePostPurchaseGetMinimumSeatPriceInteractor. Which flow an instance serves
     * depends only on the provideSeatsWidgetPresenter parameter it is passed to.
     */
    fun providePrePurchaseGetMinimumSeatPriceInteractor(
        seatsSeatMapRepository: SeatsSeatMapRepository
    ): GetMinimumSeatPriceInteractor {
        return GetMinimumSeatPriceInteractor(seatsSeatMapRepository = seatsSeatMapRepository)
    }

    fun providePostPurchaseGetMinimumSeatPriceInteractor(
        seatsSeatMapRepository: SeatsSeatMapRepository
    ): GetMinimumSeatPriceInteractor {
        return GetMinimumSeatPriceInteractor(seatsSeatMapRepository = seatsSeatMapRepository)
    }
}
