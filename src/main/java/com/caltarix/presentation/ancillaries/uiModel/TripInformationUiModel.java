/*
 * Holds display fields for one trip: origin, destination, trip name, an airline icon string and an
 * int arrow value.
 */
package com.caltarix.presentation.ancillaries.uiModel;

public class TripInformationUiModel {
    private String destination;
    /**
     * The only int field, so it reads 0 until set, while the String fields read null until set.
     */
    private int arrow;
    private String airlineIcon;
    private String tripName;
    private String origin;

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public int getArrow() {
        return arrow;
    }

    public void setArrow(int arrow) {
        this.arrow = arrow;
    }

    public String getAirlineIcon() {
        return airlineIcon;
    }

    public void setAirlineIcon(String airlineIcon) {
        this.airlineIcon = airlineIcon;
    }

    public String getTripName() {
        return tripName;
    }

    public void setTripName(String tripName) {
        this.tripName = tripName;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }
}
