package com.caltarix.msl.model.flight.response;

import com.caltarix.domain.entities.shoppingcart.response.MessageResponse;

import java.util.List;

/**
 * The answer to a flight search: the page of results, the currency of its prices and the server's
 * messages about the search.
 */
public class SearchStatusResponse {

    private SearchResultsPage itineraryResultsPage;
    private String currency;
    private List<MessageResponse> messages;

    public SearchResultsPage getItineraryResultsPage() {
        return itineraryResultsPage;
    }

    public void setItineraryResultsPage(SearchResultsPage itineraryResultsPage) {
        this.itineraryResultsPage = itineraryResultsPage;
    }

    public String getCurrency() {
        return currency;
    }

    public List<MessageResponse> getMessages() {
        return messages;
    }
}
