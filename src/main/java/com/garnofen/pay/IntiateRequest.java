package com.garnofen.pay;

/**
 * Starts a card booking from the view that holds the card fields; the argument is the booking
 * payload the card fields are filled into.
 */
public interface IntiateRequest {

    void processRequest(String payload);
}
