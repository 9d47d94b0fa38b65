package com.caltarix.domain.entities.bookingflow;

import com.caltarix.domain.entities.Section;
import com.caltarix.domain.entities.Segment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The segment wrapper class can be used to reference a segment information, and also the sections in which it is composed,
 * as well as, the carrier of the specific segment.
 */
public class SegmentWrapper implements Serializable {

    private String key;

    private Segment segment;

    /**
     * Starts as an empty list so getSectionsObjects is non-null until a caller sets null through
     * the setter.
     */
    private List<Section> sectionsObjects = new ArrayList<>();

    private com.caltarix.domain.entities.Carrier carrier;

    public SegmentWrapper(){}

    /**
     * The carrier and sections are left unset here and must be filled separately.
     */
    public SegmentWrapper(String key, Segment segment){
        this.key = key;
        this.setSegment(segment);
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Segment getSegment() {
        return this.segment;
    }

    /**
     * Final because the constructor calls it, which keeps subclasses from overriding a method used
     * during construction.
     */
    public final void setSegment(Segment segment) {
        this.segment = segment;
    }

    public com.caltarix.domain.entities.Carrier getCarrier() {
        return this.carrier;
    }

    public void setCarrier(com.caltarix.domain.entities.Carrier carrier) {
        this.carrier = carrier;
    }

    /**
     * Returns the live list, so callers that add or remove sections change this wrapper.
     */
    public List<Section> getSectionsObjects() {
        return this.sectionsObjects;
    }

    public void setSectionsObjects(List<Section> sectionsObjects) {
        this.sectionsObjects = sectionsObjects;
    }
}
