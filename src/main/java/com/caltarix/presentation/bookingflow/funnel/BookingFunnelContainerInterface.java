/*
 * Callbacks a funnel container handles for continue, back and summary presses; DefaultImpls
 * supplies a summary handler that does nothing.
 */
package com.caltarix.presentation.bookingflow.funnel;

public interface BookingFunnelContainerInterface {
  void continueButtonFromContainer();

  void onBackPressedFromContainer();

  void onSummaryPressedFromContainer();

  final class DefaultImpls {
    public static void onSummaryPressedFromContainer(BookingFunnelContainerInterface container) {
    }
  }
}
