/*
 * Bundles the passenger selection, the cabin class, whether the resident discount is available and
 * the selected resident destination into one Serializable object. Java serialization also writes
 * the passengers and cabin class, so it only succeeds if those objects are serializable too.
 */
package com.caltarix.presentation.bookingflow.search.model;

import com.caltarix.domain.entities.passengers.Passengers;
import com.caltarix.domain.entities.search.CabinClass;

import java.io.Serializable;

public class PaxAndClassConfig implements Serializable {

    private Passengers passengers;
    private CabinClass cabinClass;
    private boolean isResidentDiscountAvailable;
    private String selectedResidentDestiantion;

    public PaxAndClassConfig(Passengers passengers, CabinClass cabinClass, boolean isResidentDiscountAvailable, String selectedResidentDestiantion) {
        this.passengers = passengers;
        this.cabinClass = cabinClass;
        this.isResidentDiscountAvailable = isResidentDiscountAvailable;
        this.selectedResidentDestiantion = selectedResidentDestiantion;
    }

    public Passengers getPassengers() {
        return passengers;
    }

    public CabinClass getCabinClass() {
        return cabinClass;
    }

    public boolean isResidentDiscountAvailable() {
        return isResidentDiscountAvailable;
    }

    /**
     * Returns selectedResidentDestiantion despite the shorter getter name.
     */
    public String getSelectedDestiantion() {
        return selectedResidentDestiantion;
    }
}
