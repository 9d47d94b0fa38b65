package com.caltarix.dataodigeo.bookingflow.cart

import android.app.Application
import com.caltarix.data.net.mapper.MslGsonParserProvider
import com.caltarix.data.pricefreeze.mapper.PriceFreezeMapper
import com.caltarix.dataodigeo.bookingflow.model.response.CreateShoppingCartResponse
import com.caltarix.dataodigeo.bookingflow.model.response.mapper.ShoppingCartMapper
import com.caltarix.dataodigeo.net.ShoppingCartMock
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The shopping cart answer of the funnel (the tree's own one-adult answer) as the funnel reads it:
 * the booking, its flights, prices, the insurances offered and what the passenger form asks for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShoppingCartResponseMappingTest {

    private val gson = MslGsonParserProvider.createCustomGsonParser()
    private val mapper = ShoppingCartMapper(PriceFreezeMapper())

    private fun answer(json: String) = gson.fromJson(json, CreateShoppingCartResponse::class.java)

    @Test
    fun theCartCarriesItsFlightsPricesAndRequiredPassengerData() {
        val cart = mapper.map(answer(ShoppingCartMock().jsonResponse))

        assertEquals(431035131L, cart.bookingId)
        assertEquals(1466459700972L, cart.itinerary.departureDate)
        assertEquals(1466715600972L, cart.itinerary.lastArrivalDate)
        assertEquals(BigDecimal("142.15"), cart.totalPrice)
        assertEquals(2, cart.pricingBreakdown.pricingBreakdownSteps.single().pricingBreakdownItems.size)
        assertEquals(1, cart.requiredTravellerInformation.size)
        assertTrue(cart.insuranceShoppingItems.isEmpty())
        assertTrue(cart.promoCodes.isEmpty())
        assertFalse(cart.isLikelyToBuyBaggage)
        assertNull(cart.itineraryPriceFreeze)
    }

    @Test
    fun appliedPromoCodesAndTicketsLeftAreKept() {
        val cart = mapper.map(
            answer(
                """{"shoppingCart":{"bookingId":7,"likelyToBuyBaggage":true,
                   "promotionalCodes":[{"code":"SPRING","amount":10.5}],
                   "itineraryShoppingItem":{"ticketsLeft":3,"freeCancellation":1466459700000}},
                   "messages":[]}"""
            )
        )

        assertEquals("SPRING", cart.promoCodes.single().code)
        assertEquals(BigDecimal("10.5"), cart.promoCodes.single().amount)
        assertEquals(3, cart.ticketsLeft)
        assertEquals(1466459700000L, cart.freeCancellationLimit)
        assertTrue(cart.isLikelyToBuyBaggage)
    }

    @Test
    fun anAnswerWithoutCartKeepsOnlyTheServerMessages() {
        val cart = mapper.map(answer("""{"messages":[{"code":"ERR-1","description":"expired"}]}"""))

        assertEquals(0L, cart.bookingId)
        assertEquals("ERR-1", cart.messages.single().code)
    }
}
