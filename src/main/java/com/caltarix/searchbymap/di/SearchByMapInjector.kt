/*
 * Builds the two search-by-map presenters and the permissions helper from a
 * SearchByMapDependencies source plus a localizables provider. Each private provider except the
 * deals one just forwards to the matching dependencies call, so what instance it returns is
 * decided there. The only object created here besides the presenters is the map-deals interactor,
 * built fresh on each call. Activity-bound pages are made from the activity passed to each
 * presenter factory, so a presenter built for one activity keeps pages tied to that activity.
 */
package com.caltarix.searchbymap.di

import android.app.Activity
import com.caltarix.data.helpers.PermissionsHelperInterface
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.storage.Store
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsCollection
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.location.LocationRequestType
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.search.SmoothSearch
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.repositories.EitherRepository
import com.caltarix.searchbymap.domain.GetMapDealsInteractor
import com.caltarix.searchbymap.presentation.SearchByMapMapPresenter
import com.caltarix.searchbymap.presentation.SearchByMapPresenter
import java.lang.ref.WeakReference

class SearchByMapInjector(
    private val dependencies: SearchByMapDependencies,
    private val localizables: GetLocalizablesInterface
) {

    /**
     * Exposes the interactor only as a function from departure geo node id to either a domain
     * error or a suggestions collection, so the presenter depends on that shape rather than on the
     * class.
     */
    private fun provideGetFlightDealsInteractor(): (Int) -> Either<DomainError, FlightSuggestionsCollection> {
        return GetMapDealsInteractor(
            provideDateHelper(),
            dependencies.provideGetPrimeMembershipStatusInteractor(),
            dependencies.provideSearchByMapFlightSuggestionsRepository()
        )
    }

    /**
     * The view is wrapped in a WeakReference, so the presenter does not keep the view alive; the
     * activity is used only to build the city selection page.
     */
    internal fun provideSearchByMapPresenter(activity: Activity, view: SearchByMapPresenter.View) =
        SearchByMapPresenter(
            provideExecutor(),
            provideGetFlightDealsInteractor(),
            WeakReference(view),
            provideMarket(),
            provideDateHelper(),
            provideLocationRepository(),
            provideCitySelectionPage(activity),
            provideFavouriteLocationStore(),
            localizables,
            provideTrackerController()
        )

    private fun provideTrackerController(): TrackerController = dependencies.provideTrackerController()

    private fun provideFavouriteLocationStore(): Store<City> = dependencies.provideFavouriteLocationStore()

    private fun provideCitySelectionPage(activity: Activity): Page<SmoothSearch> =
        dependencies.provideCitySelectionPage(activity)

    private fun provideLocationRepository(): EitherRepository<LocationRequestType, City> =
        dependencies.provideLocationRepository()

    /**
     * Takes the activity only to build the results page that the map presenter opens after an info
     * window click.
     */
    internal fun provideSearchByMapMapPresenter(activity: Activity) =
        SearchByMapMapPresenter(
            provideResultsPage(activity),
            provideUpdateSearchInteractor(),
            provideTrackerController()
        )

    private fun provideResultsPage(activity: Activity): Page<Search> = dependencies.provideResultsPage(activity)

    private fun provideUpdateSearchInteractor(): (Search) -> Unit = dependencies.provideUpdateSearchInteractor()

    private fun provideDateHelper(): DateHelperInterface = dependencies.provideDateHelper()

    private fun provideMarket(): Market = dependencies.provideMarket()

    private fun provideExecutor(): Executor = dependencies.provideExecutor()

    internal fun providePermissionsHelper(): PermissionsHelperInterface = dependencies.providePermissionsHelper()
}
