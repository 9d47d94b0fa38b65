package com.caltarix.msl.model.flight.response;

/**
 * The answer to a flight search: the page of results and the currency of its prices.
 */
public class SearchStatusResponse {

    private SearchResultsPage itineraryResultsPage;
    private String currency;

    public SearchResultsPage getItineraryResultsPage() {
        return itineraryResultsPage;
    }

    public void setItineraryResultsPage(SearchResultsPage itineraryResultsPage) {
        this.itineraryResultsPage = itineraryResultsPage;
    }

    public String getCurrency() {
        return currency;
    }
}
