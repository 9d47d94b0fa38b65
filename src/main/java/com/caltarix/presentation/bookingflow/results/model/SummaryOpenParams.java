/*
 * Records which segment summary is open: card, section and segment positions, plus the segment
 * itself. The no-argument constructor sets all three positions to -1 and leaves the segment null.
 * That is the state areAllSummariesClosed reports as closed.
 */
package com.caltarix.presentation.bookingflow.results.model;

import java.util.Objects;

public class SummaryOpenParams {

  private static final int NO_ELEMENT_SELECTED = -1;

  private int cardPosition;
  private int sectionPosition;
  private int segmentPosition;
  private SegmentUiModel segment;

  public SummaryOpenParams() {
    cardPosition = NO_ELEMENT_SELECTED;
    sectionPosition = NO_ELEMENT_SELECTED;
    segmentPosition = NO_ELEMENT_SELECTED;
  }

  public SummaryOpenParams(int cardPosition, int sectionPosition, int segmentPosition,
      SegmentUiModel segment) {
    this.cardPosition = cardPosition;
    this.sectionPosition = sectionPosition;
    this.segmentPosition = segmentPosition;
    this.segment = segment;
  }

  public int getCardPosition() {
    return cardPosition;
  }

  public int getSectionPosition() {
    return sectionPosition;
  }

  public int getSegmentPosition() {
    return segmentPosition;
  }

  public SegmentUiModel getSegment() {
    return segment;
  }

  /**
   * Checks cardPosition alone, so params built with a card position of -1 count as closed whatever
   * the other values are.
   */
  public boolean areAllSummariesClosed() {
    return cardPosition == NO_ELEMENT_SELECTED;
  }

  /**
   * Only cardPosition and segment take part in the comparison. For example, (2, 0, 1, s) equals
   * (2, 4, 3, s), since the section and segment positions are ignored.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SummaryOpenParams that = (SummaryOpenParams) o;
    return cardPosition == that.cardPosition && Objects.equals(segment, that.segment);
  }

  @Override
  public int hashCode() {
    return Objects.hash(cardPosition, segment);
  }
}
