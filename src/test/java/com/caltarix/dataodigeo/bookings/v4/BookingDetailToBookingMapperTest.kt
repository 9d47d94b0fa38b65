package com.caltarix.dataodigeo.bookings.v4

import com.caltarix.bookingflow.entity.dc.response.CreditCardType
import com.caltarix.dataodigeo.ancillaries.get.models.AvailableAncillariesOptionsResponse
import com.caltarix.dataodigeo.ancillaries.get.models.BaggageApplicationLevel
import com.caltarix.dataodigeo.ancillaries.get.models.Cabin
import com.caltarix.dataodigeo.ancillaries.get.models.CreditCardCollectionMethod
import com.caltarix.dataodigeo.ancillaries.get.models.Seat
import com.caltarix.domain.booking.entities.BaggageDescription
import com.caltarix.domain.booking.entities.BaggageOption
import com.caltarix.domain.booking.entities.BaggagePurchaseOption
import com.caltarix.domain.booking.entities.BookingBasicInfo
import com.caltarix.domain.booking.entities.BookingDetail
import com.caltarix.domain.booking.entities.BookingItinerary
import com.caltarix.domain.booking.entities.Buyer
import com.caltarix.domain.booking.entities.Carrier
import com.caltarix.domain.booking.entities.DisplayStatus
import com.caltarix.domain.booking.entities.InsuranceProviderBookings
import com.caltarix.domain.booking.entities.ItineraryProviderBookings
import com.caltarix.domain.booking.entities.Location
import com.caltarix.domain.booking.entities.Section
import com.caltarix.domain.booking.entities.SectionResult
import com.caltarix.domain.booking.entities.SegmentResult
import com.caltarix.domain.booking.entities.Traveller
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.entities.ancillaries.seats.SeatType
import com.caltarix.domain.entities.bookingflow.Money
import com.caltarix.domain.entities.mytrips.AncillaryApplicationLevel
import com.caltarix.domain.entities.mytrips.CollectionMethodType
import com.caltarix.domain.entities.mytrips.TripType
import com.caltarix.prime.fake
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal
import java.util.Calendar

/**
 * The stored booking as my trips reads it: the server's booking detail is mapped
 * into the trip model, and the post-booking extras on offer are tied to its travellers and flights.
 */
class BookingDetailToBookingMapperTest {

    private val mapper = BookingDetailToBookingMapper(fake<CrashlyticsController>())

    @Test
    fun `a flight booking keeps its ids, travellers and flights`() {
        val booking = mapper.map(bookingDetail())

        assertEquals("1234", booking.identifier)
        assertEquals("Lopez Garcia", booking.buyer.surnames)
        assertEquals("EUR", booking.price.currencyCode)
        assertEquals(TripType.RETURN, booking.itinerary.type)
        val section = booking.itinerary.segments.single().sections.single()
        assertEquals(7, section.id)
        assertEquals(70L, section.itineraryBookingId)
        assertEquals("IB3456", section.flightNumber)
        assertEquals("MAD", section.from.airportIataCode)
        assertEquals("Lopez Garcia", booking.travellers.single().surnames)
        assertEquals(1000L, booking.creationDate?.time)
    }

    @Test
    fun `bag options keep their weight and pieces, and other payment methods are skipped`() {
        val booking = mapper.map(bookingDetail())
        val response = AvailableAncillariesOptionsResponse(
            travellers = listOf(traveller(withBagOptions = true)),
            baggageApplicationLevel = BaggageApplicationLevel.SEGMENT,
            seatMapPreferencesDescriptors = null,
            collectionMethods = setOf(collectionMethod("CREDITCARD"))
        )

        val bags = mapper.mapAncillariesPurchaseInfo(response, booking)!!.baggagesPurchaseInfo.single()
        val option = bags.baggageOptions.single()
        assertEquals(23, option.kilos)
        assertEquals(1, option.pieces)
        assertTrue(bags.level is AncillaryApplicationLevel.SEGMENT)

        val withOtherMethod = response.copy(collectionMethods = setOf(collectionMethod("CREDITCARD"), collectionMethod("PAYPAL")))
        assertEquals(listOf(CollectionMethodType.CREDITCARD), mapper.mapAncillariesPurchaseInfo(withOtherMethod, booking)!!.collectionMethods.map { it.collectionMethodType })
    }

    @Test
    fun `cabin rows drop rows of lavatories only and keep rows without seats`() {
        val cabin = Cabin(
            floor = 0, firstSeatsRow = 10, lastSeatsRow = 12, seatMapRowFrom = 1, seatMapRowTo = 3,
            columnDistribution = listOf("A"),
            seats = listOf(seat(mapRow = 1, row = 10, type = "STANDARD"), seat(mapRow = 2, row = -1, type = "LAVATORY"))
        )

        val rows = cabin.mapCabinRows(5)

        assertEquals(listOf(1, 3), rows.map { it.seatMapRow })
        assertEquals(10, rows[0].seatRow)
        assertEquals(SeatType.STANDARD, rows[0].seats.single().type)
        assertEquals(5, rows[0].seats.single().section)
        // Row 3 has no seat with a printed row, so its number comes from the cabin's offset.
        assertEquals(12, rows[1].seatRow)
    }

    private fun bookingDetail() = BookingDetail().apply {
        bookingBasicInfo = BookingBasicInfo().apply {
            id = 1234
            creationDate = 1000L
        }
        buyer = Buyer().apply {
            name = "Ana"
            lastNames = "Lopez Garcia"
            mail = "ana@example.com"
        }
        price = money("120.50")
        travellers = listOf(traveller(withBagOptions = false))
        insuranceBookings = InsuranceProviderBookings().apply { bookings = emptyList() }
        itineraryBookings = ItineraryProviderBookings().apply {
            bookingItinerary = BookingItinerary().apply { tripType = "ROUND_TRIP" }
            itinerarySegments = listOf(SegmentResult().apply {
                duration = 120
                sections = listOf(SectionResult().apply {
                    id = 7
                    itineraryBookingId = 70L
                    section = Section().apply {
                        id = "IB3456"
                        from = location("MAD")
                        to = location("BCN")
                        departureDate = Calendar.getInstance()
                        arrivalDate = Calendar.getInstance()
                        carrier = Carrier().apply { code = "IB" }
                        duration = 80L
                    }
                })
            })
        }
        userSessionLocale = "es_ES"
        displayStatus = DisplayStatus.CONFIRMED
    }

    private fun traveller(withBagOptions: Boolean) = Traveller().apply {
        numPassenger = 1
        name = "Ana"
        firstLastName = "Lopez"
        secondLastName = "Garcia"
        travellerType = "ADULT"
        if (withBagOptions) {
            baggagePurchaseOptions = listOf(BaggagePurchaseOption().apply {
                id = 0
                baggageIncluded = emptyList()
                baggageOptions = listOf(BaggageOption(BaggageDescription(1, 23), money("30")))
                baggageFee = money("0")
            })
        }
    }

    private fun location(iata: String) = Location().apply {
        iataCode = iata
        name = iata
        cityName = iata
        cityIataCode = iata
        countryName = "Spain"
        countryCode = "ES"
    }

    private fun money(amount: String) = Money().apply {
        this.amount = BigDecimal(amount)
        currency = "EUR"
    }

    private fun collectionMethod(type: String) = CreditCardCollectionMethod(
        collectionMethodType = type,
        creditCardType = CreditCardType().apply {
            code = "VI"
            name = "Visa"
        },
        fee = null
    )

    private fun seat(mapRow: Int, row: Int, type: String) = Seat(
        floor = 0, seatMapRow = mapRow, seatRow = row, column = "A", type = type,
        seatCharacteristics = emptyList(), totalPrice = money("10"), seatFee = money("0")
    )
}
