/*
 * Immutable holder of a search's adult, kid, baby and baggage counts, stored as given without
 * range checks.
 */
package com.caltarix.presentation.bookingflow.pricebreakdown.model.common;

public final class PbdSearchOptions {
    private final int nAdults;
    private final int nBabies;
    private final int nBaggages;
    private final int nKids;

    /**
     * The argument order is adults, kids, babies, baggages, and all are int, so a swapped pair
     * still compiles.
     */
    public PbdSearchOptions(int nAdults, int nKids, int nBabies, int nBaggages) {
        this.nAdults = nAdults;
        this.nKids = nKids;
        this.nBabies = nBabies;
        this.nBaggages = nBaggages;
    }

    public final int getNAdults() {
        return this.nAdults;
    }

    public final int getNKids() {
        return this.nKids;
    }

    public final int getNBabies() {
        return this.nBabies;
    }

    public final int getNBaggages() {
        return this.nBaggages;
    }
}
