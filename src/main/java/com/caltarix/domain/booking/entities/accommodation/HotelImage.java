/*
 * Pairs an image URL with a thumbnail string, both read-only and unchecked.
 */
package com.caltarix.domain.booking.entities.accommodation;

public class HotelImage {
    private String url;
    private String thumbnail;

    public String getUrl() {
        return url;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
