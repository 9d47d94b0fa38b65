/*
 * Builds AircraftPresenter instances for three flows: check-in, pre-purchase and post-purchase.
 * Each factory passes a view and six collaborators straight to the presenter's constructor. The
 * three bodies are identical, so the flows differ only in which interactor, tracker and A/B test
 * controller the caller supplies. Nothing is held between calls, and every call creates a new
 * presenter.
 */
package com.caltarix.seats.di.aircraft

import com.caltarix.domain.core.Executor
import com.caltarix.seats.ab.SeatsAbTestController
import com.caltarix.seats.domain.interactor.AircraftCabinsInteractor
import com.caltarix.seats.presentation.AircraftPresenter
import com.caltarix.seats.presentation.mapper.AircraftCabinUiModelMapper
import com.caltarix.seats.presentation.tracker.AircraftTrackerControllerInterface
import com.caltarix.seats.presentation.validator.ColumnSeatsMapValidator

/**
 * Suppresses the long-parameter-list warning that the seven-parameter factory signatures below
 * would otherwise raise.
 */
@SuppressWarnings("LongParameterList")
class AircraftSubModule {

    /**
     * Check-in flow. Its interactor and A/B test controller parameters are named for post
     * purchase, so the caller's bindings alone decide which instances back check-in.
     */
    fun providesAircraftCheckinPresenter(
        view: AircraftPresenter.View,
        aircraftCabinsPostPurchaseInteractor: AircraftCabinsInteractor,
        aircraftCabinUiModelMapper: AircraftCabinUiModelMapper,
        aircraftTrackerCheckin: AircraftTrackerControllerInterface,
        columnSeatMapValidator: ColumnSeatsMapValidator,
        seatsAbTestControllerPostPurchase: SeatsAbTestController,
        executor: Executor
    ): AircraftPresenter {
        // Arguments are positional and must follow the presenter constructor's order: view,
        // interactor, mapper, tracker, validator, A/B controller, executor.
        return AircraftPresenter(
            view,
            aircraftCabinsPostPurchaseInteractor,
            aircraftCabinUiModelMapper,
            aircraftTrackerCheckin,
            columnSeatMapValidator,
            seatsAbTestControllerPostPurchase,
            executor
        )
    }

    /**
     * Pre-purchase flow, with the same shape as the other two factories; only the instances bound
     * to each parameter differ.
     */
    fun providesAircraftPrePurchasePresenter(
        view: AircraftPresenter.View,
        aircraftCabinsPrePurchaseInteractor: AircraftCabinsInteractor,
        aircraftCabinUiModelMapper: AircraftCabinUiModelMapper,
        aircraftTrackerPrePurchase: AircraftTrackerControllerInterface,
        columnSeatMapValidator: ColumnSeatsMapValidator,
        seatsAbTestControllerPrePurchase: SeatsAbTestController,
        executor: Executor
    ): AircraftPresenter {
        return AircraftPresenter(
            view,
            aircraftCabinsPrePurchaseInteractor,
            aircraftCabinUiModelMapper,
            aircraftTrackerPrePurchase,
            columnSeatMapValidator,
            seatsAbTestControllerPrePurchase,
            executor
        )
    }

    /**
     * Post-purchase flow. Its parameter types and body match the check-in factory, so both build
     * equivalent presenters when given the same instances.
     */
    fun providesAircraftPostPurchasePresenter(
        view: AircraftPresenter.View,
        aircraftCabinsPostPurchaseInteractor: AircraftCabinsInteractor,
        aircraftCabinUiModelMapper: AircraftCabinUiModelMapper,
        provideAircraftTrackerPostPurchase: AircraftTrackerControllerInterface,
        columnSeatMapValidator: ColumnSeatsMapValidator,
        seatsAbTestControllerPostPurchase: SeatsAbTestController,
        executor: Executor
    ): AircraftPresenter {
        return AircraftPresenter(
            view,
            aircraftCabinsPostPurchaseInteractor,
            aircraftCabinUiModelMapper,
            provideAircraftTrackerPostPurchase,
            columnSeatMapValidator,
            seatsAbTestControllerPostPurchase,
            executor
        )
    }
}
