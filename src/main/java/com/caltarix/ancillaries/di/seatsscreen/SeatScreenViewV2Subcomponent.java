/*
 * Declares the seat-screen injection contract. Its Builder collects the seat presenter view, the
 * booking funnel container view and the check-in ancillaries funnel Activity. Its build() yields
 * the subcomponent, whose inject fills a SeatScreenViewV2.
 */
package com.caltarix.ancillaries.di.seatsscreen;

import android.app.Activity;

import com.caltarix.ancillaries.presentation.seatscreen.SeatScreenPresenter;
import com.caltarix.ancillaries.presentation.view.seatscreen.SeatScreenViewV2;
import com.caltarix.presentation.bookingflow.funnel.BookingFunnelContainerView;

public interface SeatScreenViewV2Subcomponent {

  interface Builder {

    Builder seatScreenPresenterView(SeatScreenPresenter.View view);

    Builder bookingFunnelContainerView(BookingFunnelContainerView containerView);

    Builder checkinAncillariesFunnelActivity(
        Activity checkinAncillariesFunnelActivity);

    SeatScreenViewV2Subcomponent build();
  }

  void inject(SeatScreenViewV2 view);
}
