package com.caltarix.bookingflow.mapper

import com.caltarix.bookingflow.entity.shoppingcart.response.BookingDetail
import com.caltarix.data.net.mapper.MslGsonParserProvider
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import org.junit.Assert.assertEquals
import org.junit.Test

/** The booking kept after paying, as the trips read it: a traveller's bags for the whole trip go from its origin to its destination. */
class FlightBookingToBookingMSLDetailMapperTest {

    private val gson = MslGsonParserProvider.createCustomGsonParser()

    @Test
    fun bagsForTheWholeTripGoFromTheOriginToTheDestination() {
        val cart = gson.fromJson(
            """{"bookingId":1,"totalPrice":118.00,
               "itinerary":{"legend":{"locations":[{"geoNodeId":1147,"iataCode":"MAD","cityName":"Madrid"},
                 {"geoNodeId":1483,"iataCode":"PMI","cityName":"Palma de Mallorca"}],"sectionResults":[]}},
               "travellers":[{"name":"Ana","numPassenger":1,"baggageSelections":[{"baggageApplicationLevel":"ITINERARY",
                 "baggageDescriptor":{"pieces":1,"kilos":20},"price":18.00}]}]}""",
            ShoppingCart::class.java
        )
        val detail = gson.fromJson("""{"bookingBasicInfo":{"id":1},"price":{"amount":118.00,"currency":"EUR"}}""", BookingDetail::class.java)

        val bags = FlightBookingToBookingMSLDetailMapper().map(cart, detail).travellers.single().baggages.single()

        assertEquals("MAD", bags.from.iataCode)
        assertEquals("PMI", bags.to.iataCode)
    }
}
