/*
 * Reads bookings through the database's booking model; each getBookings call returns whatever
 * getTopThreeBookings yields, with nothing cached here.
 */
package garnofen.core.db;

import garnofen.core.data.helpers.Database;

import java.util.List;

public class Bookings {
    private final Database database;

    public Bookings(Database database) {
        this.database = database;
    }

    public List<Booking> getBookings() {
        return database.bookingModel().getTopThreeBookings();
    }
}
