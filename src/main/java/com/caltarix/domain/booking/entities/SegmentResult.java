/*
 * Holds a collection of SectionResult entries and a primitive duration; the collection is created
 * empty on first read, and equals and hashCode use both fields.
 */
package com.caltarix.domain.booking.entities;

import java.util.ArrayList;
import java.util.Collection;

public class SegmentResult {
  /**
   * Typed as Collection, so equality follows the concrete class's equals: an ArrayList matches
   * only another List with equal elements in the same order.
   */
  private Collection<SectionResult> sections;
  private long duration;

  public Collection<SectionResult> getSections() {
    if (sections == null) {
      sections = new ArrayList<>();
    }
    return sections;
  }

  public void setSections(Collection<SectionResult> sections) {
    this.sections = sections;
  }

  public long getDuration() {
    return duration;
  }

  public void setDuration(long duration) {
    this.duration = duration;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SegmentResult that = (SegmentResult) o;
    if (duration != that.duration) {
      return false;
    }
    return sections != null ? sections.equals(that.sections) : that.sections == null;

  }

  @Override
  public int hashCode() {
    int result = sections != null ? sections.hashCode() : 0;
    // Folds the 64-bit duration into 32 bits by XOR of its halves: a duration of 2^32 gives 2^32 ^
    // 1, which casts to 1.
    result = 31 * result + (int) (duration ^ (duration >>> 32));
    return result;
  }
}
