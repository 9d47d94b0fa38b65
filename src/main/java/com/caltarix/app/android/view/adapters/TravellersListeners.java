/*
 * Callbacks for travellers-list taps: a traveller row, or an add button.
 */
package com.caltarix.app.android.view.adapters;

public interface TravellersListeners {
  void onClickTraveller(long idTraveller, boolean isDefault);

  void onClick(boolean isEmptyViewBottom);
}
