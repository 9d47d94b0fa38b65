/*
 * Mutable holder that pairs a carrier code with a passenger's card number. Both fields start as
 * null and are set and read only through plain accessors.
 */
package com.caltarix.bookingflow.entity.shoppingcart.request;

public class FrequentFlyerCardCodeRequest {
    private String carrierCode;

    private String passengerCardNumber;

    public String getCarrierCode() {
        return carrierCode;
    }

    public void setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
    }

    public String getPassengerCardNumber() {
        return passengerCardNumber;
    }

    public void setPassengerCardNumber(String passengerCardNumber) {
        this.passengerCardNumber = passengerCardNumber;
    }
}
