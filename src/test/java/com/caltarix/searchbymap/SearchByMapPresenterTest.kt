package com.caltarix.searchbymap

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.AsyncExecutor
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.storage.Store
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsCollection
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.location.LocationRequestType
import com.caltarix.domain.entities.search.SmoothSearch
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.repositories.EitherRepository
import com.caltarix.domain.repositories.SimpleSource
import com.caltarix.searchbymap.presentation.SearchByMapPresenter
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.ref.WeakReference
import java.lang.reflect.Proxy

class SearchByMapPresenterTest {

    private val seen = mutableListOf<String>()
    private var located: Either<MslError, City> = Either.Left(MslError.from(ErrorCode.GENERAL_ERROR))

    private inline fun <reified T> proxy(crossinline answer: (String, Array<out Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args.orEmpty())
        } as T

    private val view = proxy<SearchByMapPresenter.View> { name, args ->
        if (name != "configureToolbar") seen.add(name + args.toList())
        null
    }
    private val presenter = SearchByMapPresenter(
        AsyncExecutor(Dispatchers.Unconfined, Dispatchers.Unconfined),
        { geoNodeId: Int -> seen.add("deals $geoNodeId"); Either.Left(object : DomainError {}) },
        WeakReference(view),
        Market(
            website = "GB", language = "en", locale = "en_GB", currency = "GBP", fullName = "United Kingdom",
            marketId = "gb", gaCustomDim = "gb", trackingId = "gb", isPrime = false, car = null
        ),
        proxy<DateHelperInterface>(),
        EitherRepository(listOf(SimpleSource<LocationRequestType, Either<MslError, City>> { located })),
        proxy<Page<SmoothSearch>>(),
        object : Store<City> {
            override fun load() = error("not read")
            override fun save(data: City?) {
                seen.add("saved ${data?.cityName}")
            }
        },
        proxy<GetLocalizablesInterface> { _, args -> args.joinToString(" ") { if (it is Array<*>) it.joinToString() else "$it" } },
        proxy<TrackerController>()
    )

    private fun city(name: String, geoNodeId: Int) = City().apply {
        cityName = name
        this.geoNodeId = geoNodeId
    }

    private fun shown() = seen.map { if (it.startsWith("setCurrentCity")) "setCurrentCity" else it }

    @Test
    fun withoutALocationTheMapAsksForThePermissionAndRetriesOnceGranted() {
        presenter.onCreateView()
        located = Either.Right(city("London", 7))
        presenter.onPermissionResult(1, true)
        presenter.onPermissionResult(0, false)
        presenter.onPermissionResult(0, true)

        assertEquals(
            listOf(
                "hideLoading[]",
                "askForLocationPermission[0, permission_location_airport_message]",
                "showLoading[loadingviewcontroller_message_loading]",
                "setCurrentCity",
                "deals 7",
                "hideLoading[]",
                "renderAlert[longhauldealsviewcontroller_emptyview_title London, longhauldealsviewcontroller_emptyview_body, common_ok]"
            ),
            shown()
        )
    }

    @Test
    fun aPickedCityIsKeptAndADealsFailureShowsTheEmptyAlertForIt() {
        presenter.onCitySelected(city("Madrid", 44))

        assertEquals(
            listOf(
                "saved Madrid",
                "showLoading[loadingviewcontroller_message_loading]",
                "setCurrentCity",
                "deals 44",
                "hideLoading[]",
                "renderAlert[longhauldealsviewcontroller_emptyview_title Madrid, longhauldealsviewcontroller_emptyview_body, common_ok]"
            ),
            shown()
        )
    }
}
