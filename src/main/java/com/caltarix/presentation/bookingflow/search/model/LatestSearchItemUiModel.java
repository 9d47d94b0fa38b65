/*
 * Holds the display data for one entry in the latest-searches list: its routes, an IATA string, a
 * dates text, a passenger icon and count text, a trip arrow resource, and the last seen price and
 * date. The two constructors differ only in whether the trip type is given. Last seen price and
 * date are fixed at construction, while every other field has a setter.
 */
package com.caltarix.presentation.bookingflow.search.model;

import java.util.List;

public class LatestSearchItemUiModel {

    private String iata;
    /**
     * Nested list whose getter and setter hand over the same reference without copying, so changes
     * made by a caller through it show up in this model.
     */
    private List<List<String>> originDestinations;
    private String dates;
    /**
     * Kept as an int while the passenger count beside it is already formatted text.
     */
    private int iconPassengers;
    private String numPassengers;
    private int tripArrowResourceId;
    /**
     * Final and without setters, so these two values can only be set through a constructor.
     */
    private final String lastSeenPrice;
    private final String lastSeenDate;
    /**
     * Defaults to an empty string rather than null, so an item built with the eight-argument
     * constructor still returns a non-null trip type until setTripType changes it.
     */
    private String tripType = "";

    public LatestSearchItemUiModel(
            List<List<String>> originDestinations,
            String iata,
            String dates,
            int iconPassengers,
            String numPassengers,
            int tripArrowResourceId,
            String lastSeenPrice,
            String lastSeenDate) {
        this.originDestinations = originDestinations;
        this.iata = iata;
        this.dates = dates;
        this.iconPassengers = iconPassengers;
        this.numPassengers = numPassengers;
        this.tripArrowResourceId = tripArrowResourceId;
        this.lastSeenPrice = lastSeenPrice;
        this.lastSeenDate = lastSeenDate;
    }

    @SuppressWarnings({"checkstyle:magicnumber"})
    public LatestSearchItemUiModel(
            List<List<String>> originDestinations,
            String iata,
            String dates,
            int iconPassengers,
            String numPassengers,
            int tripArrowResourceId,
            String lastSeenPrice,
            String lastSeenDate,
            String tripType) {
        this.originDestinations = originDestinations;
        this.iata = iata;
        this.dates = dates;
        this.iconPassengers = iconPassengers;
        this.numPassengers = numPassengers;
        this.tripArrowResourceId = tripArrowResourceId;
        this.lastSeenPrice = lastSeenPrice;
        this.lastSeenDate = lastSeenDate;
        this.tripType = tripType;
    }

    public String getTripType() {
        return tripType;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    public List<List<String>> getOriginDestinations() {
        return originDestinations;
    }

    public void setOriginDestinations(List<List<String>> originDestinations) {
        this.originDestinations = originDestinations;
    }

    public String getIata() {
        return iata;
    }

    public void setIata(String iata) {
        this.iata = iata;
    }

    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public int getIconPassengers() {
        return iconPassengers;
    }

    public void setIconPassengers(int iconPassengers) {
        this.iconPassengers = iconPassengers;
    }

    public String getNumPassengers() {
        return numPassengers;
    }

    public void setNumPassengers(String numPassengers) {
        this.numPassengers = numPassengers;
    }

    public int getTripArrowResourceId() {
        return tripArrowResourceId;
    }

    public void setTripArrowResourceId(int tripArrowResourceId) {
        this.tripArrowResourceId = tripArrowResourceId;
    }

    public String getLastSeenPrice() {
        return lastSeenPrice;
    }

    public String getLastSeenDate() {
        return lastSeenDate;
    }
}
