/*
 * Subcomponent for a single TripSummaryCardToolbar: its builder takes the presenter's view, and
 * inject() sets only the toolbar's presenter field.
 */
package com.caltarix.trip_summary_card.di;

import com.caltarix.trip_summary_card.presentation.presenter.TripSummaryCardToolbarPresenter;
import com.caltarix.trip_summary_card.presentation.view.TripSummaryCardToolbar;

public interface TripSummaryCardToolbarSubComponent {
  void inject(TripSummaryCardToolbar tripSummaryCardToolbar);

  interface Builder {
    TripSummaryCardToolbarSubComponent.Builder view(TripSummaryCardToolbarPresenter.View view);

    TripSummaryCardToolbarSubComponent build();
  }
}
