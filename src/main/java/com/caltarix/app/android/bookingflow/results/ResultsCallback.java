/*
 * Receives result-card events: whether every segment of a result is selected, continue-button
 * taps, and summary open requests with their calculator.
 */
package com.caltarix.app.android.bookingflow.results;

import com.caltarix.presentation.bookingflow.results.model.SummaryOpenParams;

public interface ResultsCallback {
  void onAllSegmentsSelected(int resultPosition);

  void onNotAllSegmentSelected();

  void onContinueButtonClicked(int resultPosition);

  void onSummaryOpen(SummaryOpenParams summaryTrue, SummaryOpenParams summaryFalse, SegmentTopPositionCalculator calculator);
}
