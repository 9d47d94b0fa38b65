package com.caltarix.seats.presentation.validator

import com.caltarix.ancillaries.domain.interactor.bookingflow.SeatsScreenPageInteractor
import com.caltarix.ancillaries.domain.repository.shoppingcart.AncillariesShoppingCartRepository
import com.caltarix.domain.entities.ancillaries.seats.Cabin
import com.caltarix.domain.entities.ancillaries.seats.SeatMap
import com.caltarix.domain.entities.ancillaries.seats.SeatMapDescriptor
import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields
import com.caltarix.domain.entities.common.Price
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.domain.entities.mytrips.Buyer
import com.caltarix.domain.entities.mytrips.Itinerary
import com.caltarix.domain.entities.mytrips.Traveller
import com.caltarix.domain.entities.mytrips.TravellerType
import com.caltarix.domain.entities.mytrips.TripType
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.injector.adapter.seatslibrary.SeatsMapValidatorAdapter
import com.caltarix.seats.ab.SeatsAbTestController
import com.caltarix.seats.domain.repository.SeatsSeatMapRepository
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal
import java.util.Locale

/**
 * Whether the seat map is offered: before purchase (the funnel's seats page) and after it.
 */
class SeatMapValidationTest {

    private val threeAisleThree = listOf("A", "B", "C", "AISLE", "D", "E", "F")

    @Test
    fun theFunnelOffersTheSeatsPageOnlyForAStoredCartWhoseSeatMapFits() {
        val cart = ShoppingCart().apply { requiredTravellerInformation = cartTravellers("ADULT", "CHILD", "INFANT") }

        assertTrue(seatsPage(cart, seatMaps(threeAisleThree)).shouldNavigate())
        assertFalse(seatsPage(cart, emptyList()).shouldNavigate())
        assertFalse(seatsPage(cart, seatMaps(listOf("A", "B", "C", "D"))).shouldNavigate())
        assertFalse(seatsPage(null, seatMaps(threeAisleThree)).shouldNavigate())
    }

    @Test
    fun aCabinLayoutNeedsOneOrTwoAislesAndTwoToTenSeats() {
        val validator = ColumnSeatsMapValidator()

        assertTrue(validator.validate(threeAisleThree))
        assertTrue(validator.validate(listOf("A", "B", "AISLE", "C", "D", "E", "F", "AISLE", "G", "H")))
        assertFalse(validator.validate(emptyList()))
        assertFalse(validator.validate(listOf("A", "AISLE")))
        assertFalse(validator.validate(listOf("A", "AISLE", "B", "AISLE", "C", "AISLE", "D")))
        assertFalse(validator.validate(listOf("A", "B", "C", "D", "E", "F", "AISLE", "G", "H", "I", "J", "K")))
    }

    @Test
    fun beforePurchaseMoreThanTwoSeatedTravellersNeedTheAbTest() {
        val threeAdults = cartTravellers("ADULT", "ADULT", "ADULT")

        assertFalse(prePurchase(moreThanTwoPax = false, seatMaps(threeAisleThree)).shouldShowSeatMap(threeAdults))
        assertTrue(prePurchase(moreThanTwoPax = true, seatMaps(threeAisleThree)).shouldShowSeatMap(threeAdults))
    }

    @Test
    fun afterPurchaseInfantsAndSeatedTravellersAreCountedApart() {
        val validator = PostPurchaseSeatMapValidator(abTests(moreThanTwoPax = false))
        val withTheAbTest = PostPurchaseSeatMapValidator(abTests(moreThanTwoPax = true))

        assertTrue(validator.shouldShowSeatMap(booking(TravellerType.ADULT, TravellerType.ADULT, TravellerType.INFANT, TravellerType.INFANT)))
        assertFalse(validator.shouldShowSeatMap(booking(TravellerType.ADULT, TravellerType.ADULT, TravellerType.CHILD)))
        assertTrue(withTheAbTest.shouldShowSeatMap(booking(TravellerType.ADULT, TravellerType.ADULT, TravellerType.CHILD)))
        assertFalse(withTheAbTest.shouldShowSeatMap(booking(TravellerType.ADULT, TravellerType.INFANT, TravellerType.INFANT, TravellerType.INFANT)))
        assertEquals(true, validator.checkAcceptableSegments())
    }

    private fun SeatsScreenPageInteractor.shouldNavigate() = runBlocking { shouldNavigateTo() }

    private fun seatsPage(cart: ShoppingCart?, seatMaps: List<SeatMapDescriptor>) = SeatsScreenPageInteractor(
        SeatsMapValidatorAdapter(prePurchase(moreThanTwoPax = false, seatMaps)),
        object : AncillariesShoppingCartRepository {
            override fun obtain(): ShoppingCart? = cart
            override fun update(shoppingCart: ShoppingCart) = Unit
        }
    )

    private fun prePurchase(moreThanTwoPax: Boolean, seatMaps: List<SeatMapDescriptor>) = PrePurchaseSeatMapValidator(
        abTests(moreThanTwoPax),
        object : SeatsSeatMapRepository {
            override fun getSeatMaps(cabinClass: String?) = seatMaps
            override fun clearSeatSelection() = Unit
        },
        ColumnSeatsMapValidator()
    )

    private fun seatMaps(vararg layouts: List<String>) =
        listOf(SeatMapDescriptor(0, listOf(SeatMap(0, layouts.map { Cabin(columnDistribution = it) }))))

    private fun cartTravellers(vararg types: String): List<TravellerRequiredFields> =
        types.map { Gson().fromJson("{\"travellerType\":\"$it\"}", TravellerRequiredFields::class.java) }

    private fun abTests(moreThanTwoPax: Boolean) = object : SeatsAbTestController {
        override fun shouldScrollToCheapestSeat() = false
        override fun shouldShowNewIcons() = false
        override fun shouldShowSeatSelectionBySection() = false
        override fun shouldShowSeatTypeLegend() = false
        override fun shouldShowCustomLoading() = false
        override fun shouldShowSeatWidgetsForMoreThan2pax() = moreThanTwoPax
    }

    private fun booking(vararg types: TravellerType) = Booking(
        "1234",
        BookingDisplayStatus.CONTRACT,
        Buyer("Ana", "Gil", "ana@example.com", "600000000"),
        Price(BigDecimal(100), "EUR"),
        types.mapIndexed { index, type -> Traveller(index, "Name", "Surname", type = type, handLuggage = null) },
        emptyList(),
        Itinerary(TripType.RETURN, emptyList()),
        Locale.UK,
        false,
        accommodation = null
    )
}
