/*
 * Builds the data-layer objects for the support pack feature from dependencies passed in by the
 * caller. Each provide method creates new instances on every call, so the repositories handed to
 * different interactors are separate objects. They still see the same selection because every
 * selection source reads and writes through the one preferences controller. The shopping cart and
 * travellers repositories are not built here; they are passed through unchanged.
 */
package com.caltarix.supportpack.di

import com.caltarix.bookingflow.data.TravellersRepository
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.repositories.SimpleRepository
import com.caltarix.supportpack.ab.SupportPackAbTestController
import com.caltarix.supportpack.data.mappers.SupportPackResponseMapper
import com.caltarix.supportpack.data.repository.SupportPackRepositoryImpl
import com.caltarix.supportpack.data.sources.SupportPackLocalUserSelectionSource
import com.caltarix.supportpack.data.sources.SupportPackNetDataSource

@Suppress("detekt:LongParameterList")
class SupportPackDataInjector(private val preferences: PreferencesControllerInterface,
                              private val headerHelper: HeaderHelperInterface,
                              private val serviceProvider: ServiceProvider,
                              private val shoppingCartRepository: ShoppingCartRepository,
                              private val travellersRepository: TravellersRepository,
                              private val abTestController: ABTestController) {

    /**
     * Wraps a one-element list holding a new selection source in the generic SimpleRepository.
     */
    fun provideSupportPackUserSelectionRepository() =
        SimpleRepository(provideSupportPackLocalUserSelectionSources())

    /**
     * Gives this repository its own new selection source and a new network source.
     */
    fun provideSupportPackRepository() =
        SupportPackRepositoryImpl(SupportPackLocalUserSelectionSource(preferences), provideSupportPackNetDataSource())

    /**
     * Building this source calls serviceProvider.provideService, so every repository built here
     * requests the API service again.
     */
    private fun provideSupportPackNetDataSource() =
        SupportPackNetDataSource(provideSupportPackResponseMapper(), headerHelper, serviceProvider)

    private fun provideSupportPackResponseMapper() = SupportPackResponseMapper()

    private fun provideSupportPackLocalUserSelectionSources() = listOf(SupportPackLocalUserSelectionSource(preferences))

    /**
     * Each call wraps the shared ABTestController in a new SupportPackAbTestController.
     */
    internal fun provideSupportPackAbTestController() = SupportPackAbTestController(abTestController)

    internal fun provideShoppingCartRepository() = shoppingCartRepository

    internal fun provideTravellersRepository() = travellersRepository
}
