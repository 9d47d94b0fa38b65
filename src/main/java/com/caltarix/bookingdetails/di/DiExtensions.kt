/*
 * Extension helpers reach the booking-details Dagger component through the application context and
 * expose the component's subcomponent builders.
 */
package com.caltarix.bookingdetails.di

import android.content.Context
import com.caltarix.bookingdetails.di.accommodation.AccommodationDetailsSubcomponent
import com.caltarix.bookingdetails.di.container.BookingDetailsActivitySubcomponent

internal fun Context.bookingDetailsComponent(): BookingDetailsComponent {
    // The cast throws ClassCastException unless the application object implements
    // BookingDetailsComponentProvider.
    return (applicationContext as BookingDetailsComponentProvider)
        .provideBookingDetailsComponent()
}

internal fun BookingDetailsComponent.bookingDetailsActivitySubcomponent(): BookingDetailsActivitySubcomponent.Builder {
    return bookingDetailsActivitySubcomponent
}

/**
 * Returns the component's builder for accommodation details.
 */
internal fun BookingDetailsComponent.hotelDetailsSubcomponent(): AccommodationDetailsSubcomponent.Builder {
    return hotelDetailsSubcomponent
}
