/*
 * Network model of one traveller's purchase: the passenger number plus baggage and seat lists,
 * which the mapper leaves null rather than empty when it has nothing to put in them. equals and
 * hashCode compare all three fields by value, so two purchases with equal lists in the same order
 * are equal.
 */
package com.caltarix.dataodigeo.ancillaries.add.net.models;

import java.util.List;
import java.util.Objects;

public class AncillaryPurchase {

    /**
     * The mapper fills this from the traveller's id.
     */
    private Integer numPassenger;
    private List<BaggagePurchase> baggagePurchases;
    private List<SeatPurchase> seatPurchases;

    public Integer getNumPassenger() {
        return numPassenger;
    }

    public void setNumPassenger(Integer numPassenger) {
        this.numPassenger = numPassenger;
    }

    public List<BaggagePurchase> getBaggagePurchases() {
        return baggagePurchases;
    }

    public void setBaggagePurchases(List<BaggagePurchase> baggagePurchases) {
        this.baggagePurchases = baggagePurchases;
    }

    public List<SeatPurchase> getSeatPurchases() {
        return seatPurchases;
    }

    public void setSeatPurchases(List<SeatPurchase> seatPurchases) {
        this.seatPurchases = seatPurchases;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AncillaryPurchase that = (AncillaryPurchase) o;
        return Objects.equals(numPassenger, that.numPassenger)
            && Objects.equals(baggagePurchases, that.baggagePurchases)
            && Objects.equals(seatPurchases, that.seatPurchases);
    }

    @Override
    public int hashCode() {
        return Objects.hash(numPassenger, baggagePurchases, seatPurchases);
    }
}
