package com.caltarix.presentation;

import com.caltarix.presentation.common.BaseCustomComponentInterface;
import com.caltarix.presenter.BaseCustomComponentPresenter;

import java.util.Date;

/**
 * Header of the round-trip calendar. The date the user picks next is highlighted and asks for a
 * date: the departure first, then the return. A chosen date is shown plainly; the return stays
 * shaded until there is a departure.
 */
public class CalendarHeaderPresenter extends BaseCustomComponentPresenter<CalendarHeaderPresenter.View> {

  private Date departureDate;
  private Date returnDate;

  public CalendarHeaderPresenter(View view) {
    super(view);
  }

  public void openingView() {
    refreshLabels();
  }

  /**
   * A null date clears the departure.
   */
  public void setDepartureDate(Date date) {
    departureDate = date;
    refreshLabels();
  }

  /**
   * A null date clears the return.
   */
  public void setReturnDate(Date date) {
    returnDate = date;
    refreshLabels();
  }

  public void resetDepartureDate() {
    setDepartureDate(null);
  }

  public void resetReturnDate() {
    setReturnDate(null);
  }

  private void refreshLabels() {
    if (departureDate == null) {
      mView.highlightDepartureLabel();
      mView.setSelectDateOnDeparture();
    } else {
      mView.normalizeDepartureLabel();
      mView.setDepartureDateLabel(departureDate);
    }

    if (departureDate == null) {
      mView.shadeReturnLabel();
      showReturnDateOrNothing();
    } else if (returnDate == null) {
      mView.highlightReturnLabel();
      mView.setSelectDateOnReturn();
    } else {
      mView.normalizeReturnLabel();
      mView.setReturnDateLabel(returnDate);
    }
  }

  private void showReturnDateOrNothing() {
    if (returnDate == null) {
      mView.resetReturnDateLabel();
    } else {
      mView.setReturnDateLabel(returnDate);
    }
  }

  public interface View extends BaseCustomComponentInterface {

    void setDepartureDateLabel(Date date);

    void setDepartureDate(Date date);

    void setSelectDateOnDeparture();

    void resetDepartureDateLabel();

    void normalizeDepartureLabel();

    void highlightDepartureLabel();

    void shadeDepartureLabel();

    void setReturnDateLabel(Date date);

    void setSelectDateOnReturn();

    void setReturnDate(Date date);

    void resetReturnDateLabel();

    void normalizeReturnLabel();

    void highlightReturnLabel();

    void shadeReturnLabel();
  }
}
