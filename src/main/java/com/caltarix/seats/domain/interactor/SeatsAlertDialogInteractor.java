/*
 * Counts the selected seats in one section and checks whether that count equals the number of
 * travellers.
 */
package com.caltarix.seats.domain.interactor;

import com.caltarix.domain.entities.ancillaries.seats.Seat;

import java.util.ArrayList;
import java.util.List;

public final class SeatsAlertDialogInteractor {
    public final boolean checkAllTravellersGotSeatSelected(
            List<Seat> seats, int section, int travellers) {
        int selectedCount;
        // A null seat list counts as zero selections; the check then always fails, because the
        // expected count can never be zero.
        if (seats != null) {
            List<Seat> selectedInSection = new ArrayList<>();

            for (Seat seat : seats) {
                boolean matches;
                if (seat.getSection() == section && seat.isSelected()) {
                    matches = true;
                } else {
                    matches = false;
                }

                if (matches) {
                    selectedInSection.add(seat);
                }
            }

            selectedCount = selectedInSection.size();
        } else {
            selectedCount = 0;
        }

        // Needs an exact match: three selected seats pass for three travellers but fail for two or
        // four, and zero travellers is treated as one.
        return this.increaseNumberOfTravellersInCaseOfZero(travellers) == selectedCount;
    }

    private final int increaseNumberOfTravellersInCaseOfZero(int travellers) {
        int result;
        if (travellers == 0) {
            result = 1;
        } else {
            result = travellers;
        }

        return result;
    }
}
