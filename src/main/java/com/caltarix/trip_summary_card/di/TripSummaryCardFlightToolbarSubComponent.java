/*
 * Subcomponent for a single FlightSummaryCard: its builder takes the presenter's view, and
 * inject() fills the card's image loader and presenter fields.
 */
package com.caltarix.trip_summary_card.di;

import com.caltarix.trip_summary_card.presentation.presenter.FlightSummaryCardPresenter;
import com.caltarix.trip_summary_card.presentation.view.FlightSummaryCard;

public interface TripSummaryCardFlightToolbarSubComponent {
  void inject(FlightSummaryCard flightSummaryCard);

  interface Builder {
    TripSummaryCardFlightToolbarSubComponent.Builder view(FlightSummaryCardPresenter.View view);

    TripSummaryCardFlightToolbarSubComponent build();
  }
}
