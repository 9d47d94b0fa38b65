/*
 * Declares the results screen's injection contract: its Builder takes the funnel navigator, the
 * presenter view and a success flag, and build() yields a subcomponent whose inject fills a
 * ResultView.
 */
package com.caltarix.ancillaries.di.results;

import com.caltarix.ancillaries.presentation.checkin.ResultPresenter;
import com.caltarix.ancillaries.presentation.view.checkin.ResultView;
import com.caltarix.ancillaries.presentation.view.checkin.navigation.CheckInAncillariesFunnelNavigator;

public interface ResultsSubComponent {

  void inject(ResultView resultView);

  interface Builder {

    Builder navigator(CheckInAncillariesFunnelNavigator navigator);

    Builder view(ResultPresenter.View view);

    Builder success(boolean success);

    ResultsSubComponent build();
  }
}
