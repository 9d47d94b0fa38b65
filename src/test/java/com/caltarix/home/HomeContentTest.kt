package com.caltarix.home

import com.caltarix.bookingflow.search.interactor.GetSearchesInteractor
import com.caltarix.domain.common.SpecialDayInteractor
import com.caltarix.domain.core.AsyncExecutor
import com.caltarix.domain.core.Either
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.data.db.helper.SearchesHandlerInterface
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.user.StoredSearch
import com.caltarix.domain.google.PlayServices
import com.caltarix.domain.repositories.EitherRepository
import com.caltarix.domain.repositories.SimpleSource
import com.caltarix.domain.repositories.legacy.repositories.LocalizablesRepository
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.home.HomeContentTypes.CUSTOMER_SERVICE
import com.caltarix.home.HomeContentTypes.FLIGHT_STATUS
import com.caltarix.home.HomeContentTypes.GO_LOCAL
import com.caltarix.home.HomeContentTypes.LATEST_SEARCHES
import com.caltarix.home.HomeContentTypes.RIBBON
import com.caltarix.home.HomeContentTypes.SEARCH
import com.caltarix.home.HomeContentTypes.SEARCH_BY_MAP
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class HomeContentTest {

    private val enabled = mutableSetOf<String>()
    private var storedSearches: List<StoredSearch>? = emptyList()
    private var playServicesAvailable = true
    private var trackFlightUrl: String? = null
    private var offers: Either<MslError, List<Any>> = Either.Right(listOf("voucher"))

    private inline fun <reified T> proxy(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    private val localContent = GetHomeLocalContentInteractor(
        GetSearchesInteractor(
            proxy(), proxy(),
            proxy<SearchesHandlerInterface> { storedSearches?.toMutableList() },
            proxy()
        ),
        proxy<ABTestController> { it in enabled },
        GetLocalizablesInteractor(proxy<LocalizablesRepository> { trackFlightUrl }, proxy(), proxy(), false),
        proxy<PlayServices> { playServicesAvailable },
        SpecialDayInteractor(proxy(), proxy(), proxy(), proxy())
    )
    private val homeContent = GetHomeContentInteractor(
        localContent,
        EitherRepository(listOf(SimpleSource<Unit, Either<MslError, List<Any>>> { offers })),
        AsyncExecutor(Dispatchers.Unconfined, Dispatchers.Unconfined)
    )

    private fun feed() = runBlocking { homeContent() }

    @Test
    fun theFeedOpensWithSearchAndEndsWithCustomerServiceThenTheOffers() {
        assertEquals(Either.Right(listOf(SEARCH, CUSTOMER_SERVICE, "voucher")), feed())
    }

    @Test
    fun optionalCardsJoinInTheirOrderWhenTheirConditionsHold() {
        storedSearches = listOf(StoredSearch())
        trackFlightUrl = "https://status.example/track"
        enabled.addAll(listOf("shouldShowGoLocal", "shouldShowSearchByMap", "isTrackAnyFlightEnabled", "shouldShowFreeRebooking"))

        assertEquals(
            listOf(SEARCH, LATEST_SEARCHES, GO_LOCAL, SEARCH_BY_MAP, FLIGHT_STATUS, RIBBON, CUSTOMER_SERVICE),
            localContent()
        )

        playServicesAvailable = false
        trackFlightUrl = null
        storedSearches = null
        assertEquals(listOf(SEARCH, GO_LOCAL, RIBBON, CUSTOMER_SERVICE), localContent())
    }

    @Test
    fun aFailedOffersCallGivesOnlyTheError() {
        val error = MslError.from(ErrorCode.GENERAL_ERROR)
        offers = Either.Left(error)

        assertEquals(Either.Left(error), feed())
    }
}
