package com.caltarix.app.android.lib.interfaces;

import com.caltarix.app.android.lib.ui.widgets.SegmentGroupView;

/**
 * Told about the choices made on one leg of a result: a flight chosen or unchosen, the itinerary
 * accepted, and the accept button shown or hidden.
 */
public interface ISegmentGroupWidget {

  void onSegmentSelected(SegmentGroupView segmentGroupView);

  void onSegmentGroupUnselected(SegmentGroupView segmentGroupView);

  void onItinerarySelect(int itineraryResultParentIndex);

  void onAcceptButtonShown();

  void onAcceptButtonHidden();
}
