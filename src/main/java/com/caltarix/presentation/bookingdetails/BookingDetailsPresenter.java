/*
 * Assembles the booking details screen and handles taps on its items. onShowBookingDetails stores
 * the booking and runs the open-ticket check through the executor. Its callback builds the ordered
 * card list from the injected mappers and hands it to the view. The button handler later reads the
 * stored booking, so onShowBookingDetails must run before a button item is selected.
 */
package com.caltarix.presentation.bookingdetails;

import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.core.Executor;
import com.caltarix.domain.entities.mytrips.Booking;
import com.caltarix.domain.entities.mytrips.PostsellServiceOptionBooking;
import com.caltarix.domain.openticket.HasIncidentsInteractorInterface;
import com.caltarix.presentation.bookingdetails.model.BookingDetailsCardUiModel;
import com.caltarix.presentation.bookingdetails.model.BookingDetailsItemUiModel;
import com.caltarix.presentation.bookingdetails.tracker.AnalyticsConstants;
import com.caltarix.tools.Mapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class BookingDetailsPresenter {

  private final View view;
  private final Mapper<Booking, List<BookingDetailsCardUiModel>> insuranceCardMapper;
  private final Mapper<Booking, BookingDetailsCardUiModel> billingInformationCardMapper;
  private final Mapper<Booking, BookingDetailsCardUiModel> bookingReferenceCardMapper;
  private final Mapper<Booking, List<BookingDetailsCardUiModel>> supportPackCardMapper;
  private final Mapper<Booking, List<BookingDetailsCardUiModel>> passengerInformationCardMapper;
  private final TrackerController trackerController;
  private final Executor executor;
  private HasIncidentsInteractorInterface hasOpenTicketInteractor;
  /**
   * Set by onShowBookingDetails and null until then.
   */
  private Booking booking;

  /**
   * Implemented by the screen; the presenter only pushes card models, terms data and URLs to it.
   */
  public interface View {
    void showBookingDetailsCards(List<BookingDetailsCardUiModel> cardUiModels);

    void showTermsAndConditions(BookingDetailsItemUiModel model, List<PostsellServiceOptionBooking> supportPackBooking);

    void showUrl(String url);
  }

  public BookingDetailsPresenter(View view, Mapper<Booking, List<BookingDetailsCardUiModel>> insuranceCardMapper, Mapper<Booking, BookingDetailsCardUiModel> billingInformationCardMapper, Mapper<Booking, BookingDetailsCardUiModel> bookingReferenceCardMapper, Mapper<Booking, List<BookingDetailsCardUiModel>> supportPackCardMapper, Mapper<Booking, List<BookingDetailsCardUiModel>> passengerInformationCardMapper, TrackerController trackerController, Executor executor, HasIncidentsInteractorInterface hasOpenTicketInteractor) {
    this.view = view;
    this.insuranceCardMapper = insuranceCardMapper;
    this.billingInformationCardMapper = billingInformationCardMapper;
    this.bookingReferenceCardMapper = bookingReferenceCardMapper;
    this.supportPackCardMapper = supportPackCardMapper;
    this.passengerInformationCardMapper = passengerInformationCardMapper;
    this.trackerController = trackerController;
    this.executor = executor;
    this.hasOpenTicketInteractor = hasOpenTicketInteractor;
  }

  public void onShowBookingDetails(Booking booking) {
    this.booking = booking;
    // The interactor call is the enqueued work, and the second lambda receives its result. Cards
    // are built inside that callback, not before enqueuing. The callback returns Unit.INSTANCE
    // because it is a Kotlin function type.
    executor.enqueueAndDispatch(() -> hasOpenTicketInteractor.invoke(booking), hasOpenTicket -> {
      // Cards appear in this order: booking reference, then passengers. Insurance cards follow
      // only when the booking has insurances, and support pack cards only when a postsell option
      // exists. Billing always comes last.
      List<BookingDetailsCardUiModel> bookingDetailsList = new ArrayList<BookingDetailsCardUiModel>() {{
        add(bookingReferenceCardMapper.map(booking));
        addAll(passengerInformationCardMapper.map(booking));
        if (!booking.getInsurances().isEmpty()) {
          addAll(insuranceCardMapper.map(booking));
        }

        if (isSupportPackPurchased(booking)) {
          addAll(supportPackCardMapper.map(booking));
        }

        add(billingInformationCardMapper.map(booking));
      }};
      view.showBookingDetailsCards(bookingDetailsList);
      return Unit.INSTANCE;
    });
  }

  /**
   * A support pack counts as purchased whenever the booking's postsell service option is non-null.
   */
  private boolean isSupportPackPurchased(Booking booking) {
    return booking.getPostsellServiceOptionBooking() != null;
  }

  /**
   * The item's past-booking flag picks the past or upcoming itinerary category for the same fixed
   * analytics action. After tracking, the item's subtitle is opened as a URL.
   */
  public void onBookingDetailsLinkItemSelected(BookingDetailsItemUiModel model) {
    if (model.isPastBooking()) {
      trackerController.trackAnalyticsEvent("/A_app/mytrips/details/", AnalyticsConstants.CATEGORY_MY_TRIPS_BOOKING_ITINERARY_PAST, "booking_details", "insurance_conditions_clicks");
    } else {
      trackerController.trackAnalyticsEvent("/A_app/mytrips/details/", AnalyticsConstants.CATEGORY_MY_TRIPS_BOOKING_ITINERARY_UPCOMING, "booking_details", "insurance_conditions_clicks");
    }

    view.showUrl(model.getSubtitle());
  }

  /**
   * Sends the item together with the postsell service option of the stored booking.
   */
  public void onBookingDetailsButtonItemSelected(BookingDetailsItemUiModel model) {
    view.showTermsAndConditions(model, booking.getPostsellServiceOptionBooking());
  }

}
