/*
 * Loads a stored flight booking by its id and shows it on the view with the requested tab. It also
 * tracks a screen view for each selected tab and an event for back navigation. onCreate sets
 * isPastBooking from the loaded booking, and onPageSelected records the current position.
 * onBackPressed combines the two to pick one of four tracking categories. Until a load succeeds,
 * isPastBooking stays false, so back presses are tracked as upcoming.
 */
package com.caltarix.presentation.mytrips.details;

import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.core.Result;
import com.caltarix.domain.entities.mytrips.Booking;
import com.caltarix.domain.entities.mytrips.BookingDomainExtensionKt;
import com.caltarix.domain.usecases.Callback;
import com.caltarix.mytrips.GetStoredFlightBookingInteractor;
import com.caltarix.presentation.mytrips.tracker.AnalyticsConstants;
import com.caltarix.presenter.BaseCustomComponentPresenter;

public class BookingFlightDetailsPresenter extends BaseCustomComponentPresenter<BookingFlightDetailsPresenter.View> {

  public final static int INDEX_TAB_DETAILS = 0;
  public final static int INDEX_TAB_ITINERARY = 1;

  private final GetStoredFlightBookingInteractor getFlightBookingInteractor;
  private final TrackerController trackerController;
  /**
   * The last position passed to onPageSelected. It is 0, the details tab, before any call.
   */
  private int currentItem;
  /**
   * Stays false until the booking loads successfully.
   */
  private boolean isPastBooking;

  //-------------------------------------------------
  // region Interface
  //-------------------------------------------------
  public interface View {
    void showFlightDetails(Booking booking, int tabIndexToShow);
  }
  // endregion

  //-------------------------------------------------
  // region Constructors
  //-------------------------------------------------
  public BookingFlightDetailsPresenter(View view,
                                       GetStoredFlightBookingInteractor getFlightBookingInteractor,
                                       TrackerController trackerController) {
    super(view);
    this.getFlightBookingInteractor = getFlightBookingInteractor;
    this.trackerController = trackerController;
  }

  /**
   * Any position other than 0 counts as the itinerary tab. For example, a past booking at position
   * 1 is tracked under the past-itinerary category, with the action navigation_elements and the
   * label go_back.
   */
  public void onBackPressed() {
    if (isPastBooking) {
      if (currentItem == 0) {
        trackerController.trackAnalyticsEvent(AnalyticsConstants.Companion.getCATEGORY_MY_TRIPS_BOOKING_DETAILS_PAST(), "navigation_elements", "go_back");
      } else {
        trackerController.trackAnalyticsEvent(com.caltarix.presentation.bookingdetails.tracker.AnalyticsConstants.CATEGORY_MY_TRIPS_BOOKING_ITINERARY_PAST, "navigation_elements", "go_back");
      }
    } else {
      if (currentItem == 0) {
        trackerController.trackAnalyticsEvent(AnalyticsConstants.Companion.getCATEGORY_MY_TRIPS_BOOKING_DETAILS_UPCOMING(), "navigation_elements", "go_back");
      } else {
        trackerController.trackAnalyticsEvent(com.caltarix.presentation.bookingdetails.tracker.AnalyticsConstants.CATEGORY_MY_TRIPS_BOOKING_ITINERARY_UPCOMING, "navigation_elements", "go_back");
      }
    }
  }

  /**
   * Any position is stored, but only 0 and 1 track a screen. The itinerary case runs into default,
   * which only breaks, so no second screen is tracked.
   */
  public void onPageSelected(int position) {
    currentItem = position;
    switch (currentItem) {
      case INDEX_TAB_DETAILS:
        trackerController.trackAnalyticsScreen("/A_app/mytrips/details/booking_details/");
        break;
      case INDEX_TAB_ITINERARY:
        trackerController.trackAnalyticsScreen("/A_app/mytrips/details/booking_itinerary/");
      default:
        break;
    }
  }

  /**
   * tabIndexToShow is passed to the view unchanged. If the result is not a success, nothing is
   * shown and isPastBooking keeps its earlier value.
   */
  public void onCreate(String bookingId, int tabIndexToShow) {
    execute(getFlightBookingInteractor, bookingId, new Callback<Booking>() {
      @Override
      public void onComplete(Result<Booking> result) {
        if (result.isSuccess()) {
          Booking booking = result.get();
          isPastBooking = BookingDomainExtensionKt.isPastTrip(booking);
          mView.showFlightDetails(booking, tabIndexToShow);
        }
      }
    });
  }
  // endregion
}
