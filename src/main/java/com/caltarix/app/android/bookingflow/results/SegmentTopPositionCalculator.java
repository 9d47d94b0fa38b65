/*
 * Computes a vertical offset for a newly opened segment summary by adding the getTop of every view
 * registered through chained addView calls. From that sum it subtracts the height of the summary
 * marked open in the old params, but only when the card view is set, the old summary shares the
 * new one's card and lies above it. The old summary is found through the card's section container,
 * then the section's segment container, then the segment's summary details view; any missing view
 * or out-of-range index counts as zero.
 */
package com.caltarix.app.android.bookingflow.results;

import android.view.View;
import android.view.ViewGroup;

import com.caltarix.presentation.bookingflow.results.model.SummaryOpenParams;
import com.travellink.R;

import java.util.ArrayList;
import java.util.List;

public class SegmentTopPositionCalculator {

  /**
   * Value subtracted when no old summary height applies.
   */
  private static final int NO_OLD_SUMMARY = 0;

  private final List<View> views = new ArrayList<>();
  /**
   * Without a card view no old summary height is ever subtracted.
   */
  private View card = null;

  public SegmentTopPositionCalculator addView(View view) {
    views.add(view);
    return this;
  }

  public void addCardView(View view) {
    card = view;
  }

  /**
   * Example: views with tops 300 and 40 and an open old summary 120 high above the new one give
   * 340 - 120 = 220.
   */
  public int execute(SummaryOpenParams oldParams, SummaryOpenParams newParams) {
    int top = 0;
    for (View view : views) {
      top += view.getTop();
    }

    int oldSummary = calculateOldRelatedSummarySize(oldParams, newParams);
    return top - oldSummary;
  }

  private int calculateOldRelatedSummarySize(SummaryOpenParams oldParams, SummaryOpenParams newParams) {
    if (card == null || oldParams.areAllSummariesClosed()) {
      return NO_OLD_SUMMARY;
    }

    if (isOpenSummaryBelowNewOne(oldParams, newParams)) {
      return NO_OLD_SUMMARY;
    }

    int sectionPosition = oldParams.getSectionPosition();
    int segmentPosition = oldParams.getSegmentPosition();
    ViewGroup container = card.findViewById(R.id.sectionContainer);

    container = findSegmentsContainer(container, sectionPosition);
    if (container == null) {
      return NO_OLD_SUMMARY;
    }

    return calculateSummaryHeightIn(container, segmentPosition);
  }

  /**
   * Example: old at card 2, section 1, segment 3 and new at card 2, section 1, segment 2 gives
   * true, so nothing is subtracted; old section 0 against new section 1 in the same card gives
   * false.
   */
  private boolean isOpenSummaryBelowNewOne(SummaryOpenParams oldParams, SummaryOpenParams newParams) {
    int oldCardPosition = oldParams.getCardPosition();
    int oldSectionPosition = oldParams.getSectionPosition();
    int oldSegmentPosition = oldParams.getSegmentPosition();
    int newCardPosition = newParams.getCardPosition();
    int newSectionPosition = newParams.getSectionPosition();
    int newSegmentPosition = newParams.getSegmentPosition();

    return oldCardPosition != newCardPosition
        || oldSectionPosition > newSectionPosition
        || oldSectionPosition == newSectionPosition && oldSegmentPosition >= newSegmentPosition;
  }

  /**
   * Returns null when the section index exceeds the container's children.
   */
  private ViewGroup findSegmentsContainer(ViewGroup container, int sectionPosition) {
    if (container == null) {
      return null;
    }

    if (sectionPosition >= container.getChildCount()) {
      return null;
    }

    View section = container.getChildAt(sectionPosition);
    return section.findViewById(R.id.segment_container);
  }

  private int calculateSummaryHeightIn(ViewGroup container, int segmentPosition) {
    if (container == null) {
      return 0;
    }

    if (segmentPosition >= container.getChildCount()) {
      return 0;
    }

    View segment = container.getChildAt(segmentPosition);
    View summaryDetails = segment.findViewById(R.id.summaryDetails);

    if (summaryDetails != null) {
      return summaryDetails.getHeight();
    }

    return 0;
  }
}
