package com.caltarix.msl.model.flight.response;

import com.caltarix.domain.entities.Segment;

/**
 * A segment of the results legend and its id.
 */
public class SegmentResult {

    private int id;
    private Segment segment;

    public int getId() {
        return id;
    }

    public Segment getSegment() {
        return segment;
    }
}
