/*
 * Booking storage with a suspend insert, a suspend full listing, and a blocking query for the top
 * three bookings.
 */
package garnofen.core.data.dao;

import garnofen.core.db.Booking;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BookingDao {

    Object insertBooking(Booking booking, Continuation<? super Unit> continuation);

    Object bookings(Continuation<? super List<Booking>> continuation);

    List<Booking> getTopThreeBookings();

}
