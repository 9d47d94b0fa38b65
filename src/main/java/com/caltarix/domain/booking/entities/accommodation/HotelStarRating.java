/*
 * A fixed star-rating scale in half steps from 0 to 5.5, plus a value of 7. Each constant carries
 * its rating as text, returned by getRating.
 */
package com.caltarix.domain.booking.entities.accommodation;

public enum HotelStarRating {
    H0("0"),
    H0_5("0.5"),
    H1("1"),
    H1_5("1.5"),
    H2("2"),
    H2_5("2.5"),
    H3("3"),
    H3_5("3.5"),
    H4("4"),
    H4_5("4.5"),
    H5("5"),
    H5_5("5.5"),
    H7("7");

    private final String rating;

    HotelStarRating(String rating) {
        this.rating = rating;
    }

    public String getRating() {
        return rating;
    }
}
