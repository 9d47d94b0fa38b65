/*
 * Reads the travellers held by SeatsTravellersInformationRepository and splits them by
 * TravellerType. getTravelers is the single source. The adult, child and infant methods each call
 * it afresh, so every call triggers one obtain on the repository and then filters the result into
 * a new list that keeps the original order.
 */
package com.caltarix.seats.domain.interactor;

import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields;
import com.caltarix.domain.entities.bookingflow.TravellerType;
import com.caltarix.seats.domain.repository.SeatsTravellersInformationRepository;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GetTravellersInformationInteractor {
    
    /**
     * May be null; getTravelers checks it before use, so a missing repository yields no travellers
     * rather than an exception.
     */
    private final SeatsTravellersInformationRepository travellersInformationRepository;

    public GetTravellersInformationInteractor(SeatsTravellersInformationRepository travellersInformationRepository) {
        this.travellersInformationRepository = travellersInformationRepository;
    }

    // Falls back to an empty list when there is no repository or it has no travellers
    public final List<TravellerRequiredFields> getTravelers() {
        List<TravellerRequiredFields> result;
        if (travellersInformationRepository != null) {
            List<TravellerRequiredFields> travellers = travellersInformationRepository.obtain();
            if (travellers != null) {
                // The repository's list is handed back as the same reference, with no copy made
                // here.
                result = travellers;
                return result;
            }
        }

        result = CollectionsKt.emptyList();
        return result;
    }

    public final List<TravellerRequiredFields> getAdultTravelers() {
        Iterable<TravellerRequiredFields> travelers = this.getTravelers();
        List<TravellerRequiredFields> adults = new ArrayList<>();

        for (TravellerRequiredFields traveller : travelers) {
            // Only exact ADULT matches are kept; for example, the types ADULT, CHILD, ADULT give a
            // two-element list in that order.
            if (traveller.getTravellerType() == TravellerType.ADULT) {
                adults.add(traveller);
            }
        }

        return adults;
    }

    public final List<TravellerRequiredFields> getChildTravelers() {
        Iterable<TravellerRequiredFields> travelers = this.getTravelers();
        List<TravellerRequiredFields> children = new ArrayList<>();

        for (TravellerRequiredFields traveller : travelers) {
            if (traveller.getTravellerType() == TravellerType.CHILD) {
                children.add(traveller);
            }
        }

        return children;
    }

    /**
     * Returns an empty, modifiable list when no traveller is INFANT, including when getTravelers
     * falls back to empty.
     */
    public final List<TravellerRequiredFields> getInfantTravelers() {
        Iterable<TravellerRequiredFields> travelers = this.getTravelers();
        List<TravellerRequiredFields> infants = new ArrayList<>();

        for (TravellerRequiredFields traveller : travelers) {
            if (traveller.getTravellerType() == TravellerType.INFANT) {
                infants.add(traveller);
            }
        }

        return infants;
    }
}
