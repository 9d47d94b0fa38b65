package com.caltarix.presentation.ancillaries.uiModel;

/**
 * Mutable holder for the traveller shown on a baggage card: full name and localized passenger
 * type.
 */
public class PassengerUiModel {
    private String name;
    private String passengerType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassengerType() {
        return passengerType;
    }

    public void setPassengerType(String passengerType) {
        this.passengerType = passengerType;
    }
}
