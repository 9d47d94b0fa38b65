/*
 * Read-only holder for one booking's full detail: its basic info, locale, price, buyer,
 * travellers, itinerary and insurance provider bookings, status and a few flags. Writing it
 * through Java serialization only works if every property's runtime object is serializable too.
 */
package com.caltarix.bookingflow.entity.shoppingcart.response

import com.caltarix.domain.booking.entities.BookingBasicInfo
import com.caltarix.domain.booking.entities.InsuranceProviderBookings
import com.caltarix.domain.booking.entities.ItineraryProviderBookings
import com.caltarix.domain.entities.bookingflow.Money
import com.caltarix.domain.entities.bookingflow.Traveller
import com.caltarix.domain.entities.shoppingcart.response.BookingStatus
import com.caltarix.domain.entities.shoppingcart.response.Buyer
import java.io.Serializable

/**
 * The suppression silences the long-parameter-list rule for this twelve-value constructor.
 */
@Suppress("LongParameterList")
class BookingDetailV5(
    val bookingBasicInfo: BookingBasicInfo,
    val locale: String,
    val price: Money,
    val buyer: Buyer,
    val travellers: List<Traveller>,
    val itineraryBookings: ItineraryProviderBookings,
    val insuranceBookings: InsuranceProviderBookings,
    val bookingStatus: BookingStatus,
    val displayStatus: String?,
    val sod: Boolean,
    val travelCompanionNotifications: Boolean,
    val enrichedBooking: Boolean
) : Serializable
