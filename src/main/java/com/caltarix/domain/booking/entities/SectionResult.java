/*
 * Wraps one Section with a SectionResultType, an int id and a nullable itinerary booking id;
 * equals and hashCode use all four, comparing the section field by field through Section.equals.
 */
package com.caltarix.domain.booking.entities;

public class SectionResult {
  private Section section;
  private SectionResultType sectionType;
  /**
   * Primitive, so it is 0 until set.
   */
  private int id;
  private Long itineraryBookingId;


  public Section getSection() {
    return section;
  }

  public void setSection(Section section) {
    this.section = section;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public SectionResultType getSectionType() {
    return sectionType;
  }

  public void setSectionType(SectionResultType sectionType) {
    this.sectionType = sectionType;
  }

  public Long getItineraryBookingId() {
    return itineraryBookingId;
  }

  public void setItineraryBookingId(Long itineraryBookingId) {
    this.itineraryBookingId = itineraryBookingId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SectionResult that = (SectionResult) o;
    if (id != that.id) {
      return false;
    }
    if (section != null ? !section.equals(that.section) : that.section != null) {
      return false;
    }
    if (sectionType != that.sectionType) {
      return false;
    }
    // Null-safe: two null booking ids match, while a null and a non-null id never do.
    return itineraryBookingId != null ? itineraryBookingId.equals(that.itineraryBookingId) : that.itineraryBookingId == null;

  }

  @Override
  public int hashCode() {
    // Folds the fields in order with multiplier 31: with section, sectionType and
    // itineraryBookingId null and id 5, the result is ((0*31+0)*31+5)*31+0 = 155.
    int result = section != null ? section.hashCode() : 0;
    result = 31 * result + (sectionType != null ? sectionType.hashCode() : 0);
    result = 31 * result + id;
    result = 31 * result + (itineraryBookingId != null ? itineraryBookingId.hashCode() : 0);
    return result;
  }
}
