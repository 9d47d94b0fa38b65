package com.caltarix.bookingflow.entity.dc.response;

import com.caltarix.domain.entities.Section;
import java.io.Serializable;

/**
 * A section (one flight) of the legend with the id the segments use for it.
 */
public class SectionResult implements Serializable {

  private int id;
  private Section section;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public Section getSection() {
    return section;
  }

  public void setSection(Section section) {
    this.section = section;
  }
}
