package com.caltarix.msl.model.flight.response;

/**
 * An itinerary made of two simple ones: the outbound (out) and the inbound (in).
 */
public class CrossFaringItinerary {

    private int id;
    private int out;
    private int in;

    public int getId() {
        return id;
    }

    public int getOut() {
        return out;
    }

    public int getIn() {
        return in;
    }
}
