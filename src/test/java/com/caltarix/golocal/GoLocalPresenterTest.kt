package com.caltarix.golocal

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.AsyncExecutor
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.preferences.DefaultSettingsController
import com.caltarix.domain.core.preferences.entity.DefaultSettings
import com.caltarix.domain.core.preferences.entity.DistanceUnit
import com.caltarix.domain.core.storage.Store
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.location.LocationRequestType
import com.caltarix.domain.entities.search.SmoothSearch
import com.caltarix.domain.navigation.DeepLinkPage
import com.caltarix.domain.repositories.EitherRepository
import com.caltarix.domain.repositories.SimpleSource
import com.caltarix.golocal.di.provider.LocalizablesProvider
import com.caltarix.golocal.domain.Destination
import com.caltarix.golocal.domain.Distance
import com.caltarix.golocal.domain.ObtainLocalDestinationsInteractor
import com.caltarix.golocal.presentation.GoLocalPresenter
import com.caltarix.golocal.domain.DistanceUnit as DestinationDistanceUnit
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class GoLocalPresenterTest {

    private val seen = mutableListOf<String>()
    private var located: Either<MslError, City> = Either.Right(city("MAD", "Madrid"))
    private var unit = DistanceUnit.KILOMETERS
    private var found: List<Destination> = listOf(Destination(city("TOL", "Toledo"), Distance(70f, DestinationDistanceUnit.KM), emptyList()))

    private fun city(iata: String, name: String) = City().apply {
        iataCode = iata
        cityName = name
    }

    private inline fun <reified T> proxy(crossinline answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args.orEmpty())
        } as T

    private val view = proxy<GoLocalPresenter.View> { name, args ->
        if (name != "showProgress" && name != "hideProgress" && name != "setOriginPicker") {
            seen.add(name + " " + args.joinToString { arg ->
                (arg as? List<*>)?.joinToString { (it as com.caltarix.presentation.cards.model.Card<*>).id } ?: arg.toString()
            })
        }
        null
    }
    private val presenter = GoLocalPresenter(
        view,
        AsyncExecutor(Dispatchers.Unconfined, Dispatchers.Unconfined),
        proxy<LocalizablesProvider> { _, args -> args[0] },
        ObtainLocalDestinationsInteractor(
            { iata, unit -> seen.add("destinations $iata $unit"); Either.Right(found) },
            object : DefaultSettingsController {
                override fun loadDefaultSettings() = DefaultSettings(distanceUnit = unit)
                override fun saveDefaultSettings(defaultSettings: DefaultSettings) = Unit
            }
        ),
        EitherRepository(listOf(SimpleSource<LocationRequestType, Either<MslError, City>> { located })),
        object : Store<City> {
            override fun load() = error("not read")
            override fun save(data: City?) {
                seen.add("saved ${data?.cityName}")
            }
        },
        proxy<DeepLinkPage<SmoothSearch>> { _, _ -> null },
        proxy<TrackerController> { _, _ -> null }
    )

    @Test
    fun theDeviceCityListsNearbyDestinationsInTheSettingsUnit() {
        unit = DistanceUnit.MILES
        presenter.onViewReady()

        assertEquals(listOf("showCards INIT", "setCurrentCityName Madrid", "destinations MAD ml", "showCards TOL"), seen)
    }

    @Test
    fun aPickedOriginIsSavedAndNoDestinationsShowsTheEmptyCardAndPopup() {
        located = Either.Left(MslError.from(ErrorCode.GENERAL_ERROR))
        found = emptyList()
        presenter.onViewReady()
        presenter.onOriginResultReceived(city("BCN", "Barcelona"))

        assertEquals(
            listOf(
                "showCards INIT",
                "askForLocationPermission 10000, permission_location_airport_message",
                "saved Barcelona",
                "setCurrentCityName Barcelona",
                "destinations BCN km",
                "showCards NO_RESULTS",
                "showNoResultsPopup exploreviewcontroller_emptyview_title, exploreviewcontroller_emptyview_body, sso_blocked_mail_ok"
            ),
            seen
        )
    }
}
