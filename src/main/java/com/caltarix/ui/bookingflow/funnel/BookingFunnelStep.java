/*
 * Base fragment for booking funnel steps. The summary-pressed callback is routed to the shared
 * DefaultImpls helper of the interface, so subclasses inherit that behavior without reimplementing
 * it.
 */
package com.caltarix.ui.bookingflow.funnel;

import androidx.fragment.app.Fragment;

import com.caltarix.presentation.bookingflow.funnel.BookingFunnelContainerInterface;

public abstract class BookingFunnelStep extends Fragment implements BookingFunnelContainerInterface {

  @Override
  public void onSummaryPressedFromContainer() {
    BookingFunnelContainerInterface.DefaultImpls.onSummaryPressedFromContainer(this);
  }
}
