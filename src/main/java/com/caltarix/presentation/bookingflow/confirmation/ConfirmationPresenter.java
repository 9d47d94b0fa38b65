/*
 * Drives the booking confirmation screen. setUp looks up the booking by id and then either fills
 * the view or reports a non-fatal error. On success it shows a localized title, then a header
 * built by ConfirmationHeaderMapper, then the booking status, in that order. goHomeClicked
 * navigates to the home page with no argument.
 */
package com.caltarix.presentation.bookingflow.confirmation;

import com.caltarix.bookings.interactor.GetBookingDomainInteractor;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.entities.mytrips.Booking;
import com.caltarix.domain.navigation.Page;
import com.caltarix.domain.nonfatals.WeirdBookingNotCachedButItShouldException;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presentation.bookingflow.confirmation.mapper.ConfirmationHeaderMapper;
import com.caltarix.presentation.bookingflow.confirmation.model.ConfirmationHeaderUiModel;

import kotlin.Unit;

public class ConfirmationPresenter {

  private final View view;
  private final GetBookingDomainInteractor getBookingDomainInteractor;
  private final ConfirmationHeaderMapper confirmationHeaderMapper;
  private final Page<Void> homePage;
  private final GetLocalizablesInteractor getLocalizablesInteractor;
  private CrashlyticsController crashlyticsController;

  public ConfirmationPresenter(View view,
      GetBookingDomainInteractor getBookingDomainInteractor,
      ConfirmationHeaderMapper confirmationHeaderMapper, Page<Void> homePage,
      GetLocalizablesInteractor getLocalizablesInteractor,
      CrashlyticsController crashlyticsController) {
    this.view = view;
    this.getBookingDomainInteractor = getBookingDomainInteractor;
    this.getLocalizablesInteractor = getLocalizablesInteractor;
    this.confirmationHeaderMapper = confirmationHeaderMapper;
    this.homePage = homePage;
    this.crashlyticsController = crashlyticsController;
  }

  public void setUp(String bookingId) {
    // The error value itself is dropped, and only the booking id reaches processError. Both
    // handlers return Unit because fold takes Kotlin functions.
    getBookingDomainInteractor.call(bookingId).fold(e -> processError(bookingId),
        this::processBooking);
  }

  private Unit processBooking(Booking booking) {
    view.showTitle(getLocalizablesInteractor.getString("confirmationviewcontroller_title"));
    ConfirmationHeaderUiModel uiModel = confirmationHeaderMapper.mapUiHeader(booking);
    view.showHeader(uiModel);
    view.showStatus(booking);
    return Unit.INSTANCE;
  }

  /**
   * The view is not touched on this path, so the screen gets no title, header or status.
   */
  private Unit processError(String bookingId) {
    // The booking is expected to be cached here; report it as a non-fatal
    crashlyticsController.trackNonFatal(new WeirdBookingNotCachedButItShouldException(bookingId, null));
    return Unit.INSTANCE;
  }

  public void goHomeClicked() {
    // null is passed because the home page takes a Void parameter.
    homePage.navigate(null);
  }

  public interface View {
    void showHeader(ConfirmationHeaderUiModel confirmationHeaderUiModel);

    void showTitle(String title);

    void showStatus(Booking booking);
  }
}
