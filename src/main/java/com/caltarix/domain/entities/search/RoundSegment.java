/*
 * Segment that adds a return date. Copying runs through from, which copies the base fields and,
 * only when the source is also a RoundSegment, its return date; clone builds a fresh instance and
 * fills it through from, so both paths share one copy rule.
 */
package com.caltarix.domain.entities.search;

import java.util.Date;

public class RoundSegment extends Segment {

  private Date returnDate;

  public RoundSegment() {
    super();
    // Date(0), the epoch, is the same placeholder Segment uses for the outbound date, so
    // returnDate is not null after construction.
    this.returnDate = new Date(0);
  }

  public Date getReturnDate() {
    return returnDate;
  }

  public void setReturnDate(Date returnDate) {
    this.returnDate = returnDate;
  }

  @Override
  public void from(Segment segmentToClone) {
    super.from(segmentToClone);
    // A plain Segment source leaves returnDate untouched, for example still the epoch on a fresh
    // instance; the Date object itself is shared, not copied.
    if (segmentToClone instanceof RoundSegment) {
      returnDate = ((RoundSegment) segmentToClone).returnDate;
    }
  }

  @Override
  public RoundSegment clone() {
    RoundSegment clone = new RoundSegment();
    clone.from(this);
    return clone;
  }
}
