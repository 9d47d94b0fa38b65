/*
 * Callbacks to keep or remove seats, open a seat map section, and report that the seat nag was
 * shown.
 */
package com.caltarix.seats.view.interfaces;

public interface ListenerSeatMapSelectorNavigator {
  void onKeepSeatsClicked();

  void onRemoveSeatsClicked();

  void navigateToSeatMapSectionView(int position);

  void onSeatNagShown();
}
