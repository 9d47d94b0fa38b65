/*
 * Provides the search-by-map module with its dependencies, mostly by forwarding each call to the
 * shared Injector. Two of them, the flight suggestions repository and the Prime membership status
 * interactor, are created lazily on first request and then reused. Every later call on this
 * instance therefore returns the same object. Page providers take an Activity and are typed by the
 * payload they carry: a Search for results and a SmoothSearch for city selection.
 */
package com.caltarix.injector.dependencies

import android.app.Activity
import com.caltarix.data.helpers.PermissionsHelperInterface
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.storage.Store
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.location.LocationRequestType
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.search.SmoothSearch
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.repositories.EitherRepository
import com.caltarix.injector.Injector
import com.caltarix.injector.adapter.searchbymap.SearchByMapFlightSuggestionsRepositoryAdapter
import com.caltarix.searchbymap.data.SearchByMapFlightSuggestionsRepository
import com.caltarix.searchbymap.di.SearchByMapDependencies

class SearchByMapDependenciesImpl(
    private val injector: Injector
) : SearchByMapDependencies {
    /**
     * The injector's flight suggestions repository is wrapped in an adapter the first time this
     * property is read. Kotlin's default lazy is synchronized, so concurrent first reads still
     * create only one adapter.
     */
    private val flightSuggestionsRepository: SearchByMapFlightSuggestionsRepository by lazy {
            SearchByMapFlightSuggestionsRepositoryAdapter(
                injector.provideFlightSuggestionsRepository()
            )
        }

    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor by lazy { injector.provideGetPrimeMembershipStatusInteractor() }

    override fun provideSearchByMapFlightSuggestionsRepository(): SearchByMapFlightSuggestionsRepository = flightSuggestionsRepository

    override fun provideGetPrimeMembershipStatusInteractor(): ExposedGetPrimeMembershipStatusInteractor = getPrimeMembershipStatusInteractor

    override fun provideExecutor(): Executor = injector.provideExecutor()

    override fun provideMarket(): Market = injector.provideCurrentMarket()

    override fun provideDateHelper(): DateHelperInterface = injector.provideDateHelper()

    override fun provideResultsPage(activity: Activity): Page<Search> = injector.provideResultsPage(activity)

    /**
     * Hands back the injector's search-updating function itself, so the module calls it with a
     * Search instead of holding an interactor object.
     */
    override fun provideUpdateSearchInteractor(): (Search) -> Unit = injector.provideUpdateSearchInteractor()

    override fun provideLocationRepository(): EitherRepository<LocationRequestType, City?> = injector.provideLocationRepository()

    override fun providePermissionsHelper(): PermissionsHelperInterface = injector.providePermissionsHelperAdapter()

    override fun provideCitySelectionPage(activity: Activity): Page<SmoothSearch> = injector.provideSmoothSearchPage(activity)

    /**
     * The module's favourite location store is backed by the injector's manual location store.
     */
    override fun provideFavouriteLocationStore(): Store<City> = injector.provideManualLocationStore()

    override fun provideTrackerController(): TrackerController = injector.provideTrackerController()
}
