/*
 * Builds an EmergingLayerPresenter whose UI model and funnel strategies both come from the same
 * layer type, with each collaborator taken from the dependencies container. The same type is also
 * given to the presenter, which uses it to pick tracking labels, so the content, the navigation
 * and the analytics stay consistent. The activity reaches only the funnel strategies, where it is
 * used to obtain the cars or hotels page.
 */
package com.caltarix.mytripdetails.presentation.emerginglayer

import android.app.Activity
import com.caltarix.mytripdetails.di.MyTripsDetailDependencies
import com.caltarix.mytripdetails.presentation.emerginglayer.strategy.funnel.CarsEmergingLayerFunnelStrategy
import com.caltarix.mytripdetails.presentation.emerginglayer.strategy.funnel.EmergingLayerFunnelStrategy
import com.caltarix.mytripdetails.presentation.emerginglayer.strategy.funnel.HotelsEmergingLayerFunnelStrategy
import com.caltarix.mytripdetails.presentation.emerginglayer.strategy.uimodel.CarsEmergingLayerUiModelStrategy
import com.caltarix.mytripdetails.presentation.emerginglayer.strategy.uimodel.EmergingLayerUiModelStrategy
import com.caltarix.mytripdetails.presentation.emerginglayer.strategy.uimodel.HotelsEmergingLayerUiModelStrategy

internal object EmergingLayerPresenterFactory {
    /**
     * Each call builds new strategy instances and asks the container for collaborators again.
     */
    fun create(
        dependencies: MyTripsDetailDependencies,
        view: EmergingLayerPresenter.View,
        activity: Activity,
        bookingId: String,
        emergingLayerType: EmergingLayerUiModel.EmergingLayerType
    ): EmergingLayerPresenter {
        return EmergingLayerPresenter(
            view = view,
            emergingLayerUiModelStrategy = provideUiModelStrategy(dependencies, emergingLayerType),
            emergingLayerFunnelStrategy = provideFunnelStrategy(dependencies, activity, bookingId, emergingLayerType),
            trackerController = dependencies.provideTrackerController(),
            emergingLayerType = emergingLayerType
        )
    }

    private fun provideUiModelStrategy(
        myTripsDetailDependencies: MyTripsDetailDependencies,
        emergingLayerType: EmergingLayerUiModel.EmergingLayerType
    ): EmergingLayerUiModelStrategy {
        // Both branches take the same two inputs, localizables and the resource provider, and
        // differ only in the strategy class. The when has no else branch, so a new layer type does
        // not compile until both provide methods handle it.
        return when (emergingLayerType) {
            EmergingLayerUiModel.EmergingLayerType.CARS ->
                CarsEmergingLayerUiModelStrategy(
                    localizablesInteractor = myTripsDetailDependencies.provideGetLocalizables(),
                    myTripDetailsResourceProvider = myTripsDetailDependencies.provideMyTripsDetailsResourceProvider()
                )
            EmergingLayerUiModel.EmergingLayerType.HOTELS ->
                HotelsEmergingLayerUiModelStrategy(
                    localizablesInteractor = myTripsDetailDependencies.provideGetLocalizables(),
                    myTripDetailsResourceProvider = myTripsDetailDependencies.provideMyTripsDetailsResourceProvider()
                )
        }
    }

    /**
     * bookingId is accepted for every type but is only used by the hotels branch.
     */
    private fun provideFunnelStrategy(
        myTripsDetailDependencies: MyTripsDetailDependencies,
        activity: Activity,
        bookingId: String,
        emergingLayerType: EmergingLayerUiModel.EmergingLayerType
    ): EmergingLayerFunnelStrategy {
        return when (emergingLayerType) {
            // The cars funnel needs only a page tied to the given activity.
            EmergingLayerUiModel.EmergingLayerType.CARS -> CarsEmergingLayerFunnelStrategy(
                carsPage = myTripsDetailDependencies.provideCarsAutoPage(activity)
            )
            // The hotels funnel is the only one given bookingId, passed on as bookingId, along
            // with the prime eligibility, URL and touch point interactors.
            EmergingLayerUiModel.EmergingLayerType.HOTELS -> HotelsEmergingLayerFunnelStrategy(
                hotelsPage = myTripsDetailDependencies.provideHotelsAutoPage(activity),
                isUserEligibleForPrimeHotelsInteractor = myTripsDetailDependencies.provideIsEligibleForPrimeHotelsInteractor(),
                getPostBookingHotelUrlInteractor = myTripsDetailDependencies.provideGetPostBookingHotelUrlInteractor(),
                getMyTripDetailsTouchPointInteractor = myTripsDetailDependencies.provideGetMyTripDetailsTouchPointInteractor(),
                hotelUrlBuilder = myTripsDetailDependencies.provideHotelsUrlBuilder(),
                bookingId = bookingId
            )
        }
    }
}
