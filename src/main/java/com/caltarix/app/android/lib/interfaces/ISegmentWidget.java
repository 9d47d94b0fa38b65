package com.caltarix.app.android.lib.interfaces;

import com.caltarix.app.android.lib.ui.widgets.SegmentViewInterface;

/**
 * Told when a flight row of a result is checked or unchecked.
 */
public interface ISegmentWidget {

  void onSegmentSelected(SegmentViewInterface segmentViewInterface);

  void onSegmentUnselected(SegmentViewInterface segmentViewInterface);
}
