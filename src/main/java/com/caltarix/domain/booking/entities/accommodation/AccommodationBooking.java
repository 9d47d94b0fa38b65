/*
 * Holds the read-side data of one accommodation booking: status, locator, contact and address
 * details, stay dates, guest counts, the booked rooms, and hotel presentation data such as star
 * rating, image and coordinates. Every field has a getter, but postalCode is the only one with a
 * setter. Nothing in the class assigns the other fields, so they keep Java defaults (null for
 * references, 0 for numbers) unless they are written from outside its methods. Getters hand back
 * the stored references directly.
 */
package com.caltarix.domain.booking.entities.accommodation;

import java.time.ZonedDateTime;
import java.util.List;

public class AccommodationBooking {

    private long id;
    private String bookingStatus;
    /**
     * Per-room details. Nothing here ties the size of this list to numberOfRooms, so the two can
     * disagree.
     */
    private List<Room> bookingRooms;
    private String accommodationDescription;
    private String roomsDescription;
    private String city;
    private String address;
    private String postalCode;
    private String phoneNumber;
    private String mailContact;
    private String countryCode;
    private String countryName;
    /**
     * Cancellation policy text is kept at three separate levels: hotel, group of rooms and whole
     * booking. Each Room also carries its own cancelPolicy, and no rule links any of these.
     */
    private String accommodationCancelPolicy;
    private String roomsGroupCancelPolicy;
    private String bookingCancelPolicy;
    /**
     * The stay dates are held twice: as ZonedDateTime here and as the checkIn and checkOut strings
     * below. The class does nothing to keep the two forms consistent.
     */
    private ZonedDateTime checkInDate;
    private ZonedDateTime checkOutDate;
    private int numberOfRooms;
    private int numberOfAdults;
    private int numberOfChildren;
    private int numberOfInfants;
    private String locator;

    private String accommodationName;
    private String category;
    private String checkIn;
    private String checkOut;
    private String boardType;
    private String location;
    private HotelStarRating starRating;
    private HotelImage hotelImage;
    private GeoCoordinates coordinates;

    public long getId() {
        return id;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it alters this booking.
     */
    public List<Room> getBookingRooms() {
        return bookingRooms;
    }

    public String getAccommodationDescription() {
        return accommodationDescription;
    }

    public String getRoomsDescription() {
        return roomsDescription;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getMailContact() {
        return mailContact;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getAccommodationCancelPolicy() {
        return accommodationCancelPolicy;
    }

    public String getRoomsGroupCancelPolicy() {
        return roomsGroupCancelPolicy;
    }

    public String getBookingCancelPolicy() {
        return bookingCancelPolicy;
    }

    public ZonedDateTime getCheckInDate() {
        return checkInDate;
    }

    public ZonedDateTime getCheckOutDate() {
        return checkOutDate;
    }

    public int getNumberOfRooms() {
        return numberOfRooms;
    }

    public int getNumberOfAdults() {
        return numberOfAdults;
    }

    public int getNumberOfChildren() {
        return numberOfChildren;
    }

    public int getNumberOfInfants() {
        return numberOfInfants;
    }

    public String getLocator() {
        return locator;
    }

    public String getAccommodationName() {
        return accommodationName;
    }

    public String getCategory() {
        return category;
    }

    public String getCheckIn() {
        return checkIn;
    }

    public String getCheckOut() {
        return checkOut;
    }

    public String getBoardType() {
        return boardType;
    }

    public String getLocation() {
        return location;
    }

    public HotelStarRating getStarRating() {
        return starRating;
    }

    public HotelImage getHotelImage() {
        return hotelImage;
    }

    public GeoCoordinates getCoordinates() {
        return coordinates;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
}
