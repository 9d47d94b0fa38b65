package com.caltarix.msl.model.flight.response;

import com.caltarix.domain.entities.Section;

/**
 * A section of the results legend and its id.
 */
public class SectionResult {

    private int id;
    private Section section;

    public int getId() {
        return id;
    }

    public Section getSection() {
        return section;
    }
}
