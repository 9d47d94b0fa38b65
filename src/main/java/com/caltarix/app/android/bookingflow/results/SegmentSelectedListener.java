/*
 * Callback receiving a selected segment together with its integer direction.
 */
package com.caltarix.app.android.bookingflow.results;

import com.caltarix.presentation.bookingflow.results.model.SegmentUiModel;

public interface SegmentSelectedListener {

  void onSegmentSelected(int direction, SegmentUiModel segmentSelected);
}
