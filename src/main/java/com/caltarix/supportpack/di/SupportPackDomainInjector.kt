/*
 * Creates the support pack interactors, taking repositories from the data injector and exposing
 * executor, localizables, market and tracker as public properties. Each provide call builds a new
 * interactor and, through the data injector, new repositories. Only the shopping cart and
 * travellers objects are shared, although state kept in preferences is common to all. Interactors
 * that deal with the chosen option get the user-selection repository, and those that deal with the
 * option list get the support pack repository.
 */
package com.caltarix.supportpack.di

import com.caltarix.bookingflow.passenger.interactor.GetTravellersSummaryInfoInteractor
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.Market
import com.caltarix.domain.router.interactors.BookingFunnelPageInteractor
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.supportpack.domain.interactor.GetSupportPackOptionSelectedInteractor
import com.caltarix.supportpack.domain.interactor.GetSupportPackOptionsInteractor
import com.caltarix.supportpack.domain.interactor.IsSupportPackOptionSelectedInteractor
import com.caltarix.supportpack.domain.interactor.SetSupportPackOptionInteractor
import com.caltarix.supportpack.domain.interactor.SetSupportPackOptionSelectedInteractor
import com.caltarix.supportpack.domain.interactor.SupportPackPageInteractor
import com.caltarix.supportpack.domain.interactor.UpdateSupportPackInteractorInterface

@Suppress("detekt:LongParameterList")
class SupportPackDomainInjector(private val dataInjector: SupportPackDataInjector,
                                val executor: Executor,
                                val localizablesInteractor: GetLocalizablesInteractor,
                                val market: Market,
                                val trackerController: TrackerController,
                                private val getTravellersSummaryInfoInteractor: GetTravellersSummaryInfoInteractor) {

    /**
     * The cart comes from the data injector, which returns the same instance it was constructed
     * with.
     */
    internal fun provideGetSupportPackOptionsInteractor() = GetSupportPackOptionsInteractor(dataInjector.provideSupportPackRepository(), dataInjector.provideShoppingCartRepository())

    internal fun provideIsSupportPackOptionSelectedInteractor() = IsSupportPackOptionSelectedInteractor(dataInjector.provideSupportPackUserSelectionRepository())

    internal fun provideSetSupportPackOptionSelectedInteractor() = SetSupportPackOptionSelectedInteractor(dataInjector.provideSupportPackUserSelectionRepository())

    /**
     * The caller supplies the update interactor; it is not built here.
     */
    internal fun provideSetSupportPackOptionInteractor(provideUpdateSupportPackInteractorInterface: UpdateSupportPackInteractorInterface) = SetSupportPackOptionInteractor(dataInjector.provideSupportPackRepository(), dataInjector.provideShoppingCartRepository(), provideUpdateSupportPackInteractorInterface)

    internal fun provideGetSupportPackOptionSelectedInteractor() = GetSupportPackOptionSelectedInteractor(dataInjector.provideSupportPackUserSelectionRepository())

    /**
     * The return type is the general BookingFunnelPageInteractor, which hides the concrete class
     * from callers. It also receives a new A/B test wrapper and the shared cart.
     */
    fun provideSupportPackPageInteractor(): BookingFunnelPageInteractor = SupportPackPageInteractor(dataInjector.provideSupportPackRepository(), dataInjector.provideSupportPackAbTestController(), dataInjector.provideShoppingCartRepository())

    /**
     * Returns the instance given to the constructor, not a new one.
     */
    fun provideGetTravellersSummaryInfoInteractor() = getTravellersSummaryInfoInteractor
}
