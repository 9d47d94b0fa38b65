package com.caltarix.pricefreeze

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.network.NetworkTransport
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.core.Either
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeStatus
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.prime.fake
import com.caltarix.pricefreeze.common.data.PriceFreezeNetController
import com.caltarix.pricefreeze.common.data.PriceFreezeRepositoryImpl
import com.caltarix.pricefreeze.common.data.mapper.PriceFreezeProductMapper
import com.caltarix.pricefreeze.common.domain.GetPriceFreezeItinerariesInteractorImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat

/**
 * The user's held fares: the GraphQL list of price freezes is fetched, kept for the next
 * cached read and mapped into the trips' price freeze products.
 */
class PriceFreezeListTest {

    private var serverCalls = 0

    private val client = ApolloClient.Builder().networkTransport(object : NetworkTransport {
        override fun <D : Operation.Data> execute(request: ApolloRequest<D>): Flow<ApolloResponse<D>> {
            serverCalls++
            @Suppress("UNCHECKED_CAST")
            return flowOf(ApolloResponse.Builder(request.operation, request.requestUuid, heldFares() as D).build())
        }

        override fun dispose() = Unit
    }).build()

    @Test
    fun `held fares are fetched once, then read from the cache, and an unknown id is an error`() = runBlocking {
        val repository = PriceFreezeRepositoryImpl(PriceFreezeNetController(client), abTests(priceFreezeOn = true))
        val interactor = GetPriceFreezeItinerariesInteractorImpl(repository, mapper())

        val products = (interactor(true) as Either.Right).value
        assertEquals("pf-1", products.single().id)
        assertEquals(PriceFreezeStatus.AVAILABLE, products.single().status)
        assertEquals("Rome", products.single().itinerary.legs.single().segments.single().sections.single().destination.cityName)

        interactor(true)
        assertEquals(1, serverCalls)

        val unknown = repository.getItineraryById("pf-2", true)
        assertEquals(ErrorCode.UNKNOWN, ((unknown as Either.Left).value as MslError).errorCode)
    }

    @Test
    fun `with price freeze off no fare is asked for`() = runBlocking {
        val repository = PriceFreezeRepositoryImpl(PriceFreezeNetController(client), abTests(priceFreezeOn = false))

        val result = repository.getItinerariesList(false)

        assertTrue((result as Either.Right).value.isEmpty())
        assertEquals(0, serverCalls)
    }

    private fun heldFares() = PriceFreezeListQuery.Data(
        listOf(
            PriceFreezeListQuery.PriceFreezeItinerary(
                id = "pf-1",
                status = type.PriceFreezeStatus.AVAILABLE,
                itinerary = PriceFreezeListQuery.Itinerary(
                    tripType = type.TripType.ONE_WAY,
                    legs = listOf(
                        PriceFreezeListQuery.Leg(
                            listOf(
                                PriceFreezeListQuery.Segment(
                                    listOf(
                                        PriceFreezeListQuery.Section(
                                            departureDate = "2027-03-01",
                                            departure = PriceFreezeListQuery.Departure("Madrid"),
                                            destination = PriceFreezeListQuery.Destination("Rome")
                                        )
                                    )
                                )
                            )
                        )
                    )
                ),
                condition = PriceFreezeListQuery.Condition(1_800_000_000_000L)
            )
        )
    )

    private fun abTests(priceFreezeOn: Boolean) = fake<ABTestController>("isPriceFreezeEnabled" to { priceFreezeOn })

    private fun mapper() = PriceFreezeProductMapper(
        fake<GetLocalizablesInterface>("getString" to { "yyyy-MM-dd" }),
        fake<DateHelperInterface>("getGmtDateFormat" to { args -> SimpleDateFormat(args[0] as String) })
    )
}
