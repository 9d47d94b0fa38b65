/*
 * Presenter for one search-screen date field, which serves either as the departure or the return
 * date depending on the type index. The caller loads the hint texts, picks a type, stores a date
 * and the market, and then asks it to render. It renders one of three mutually exclusive states on
 * the View: main hint, formatted date, or error message. The market decides which date pattern the
 * date is formatted with.
 */
package com.caltarix.presentation.bookingflow.search;

import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presenter.BaseCustomComponentPresenter;

import java.util.Date;

public class SearchDatePresenter extends BaseCustomComponentPresenter<SearchDatePresenter.View> {

  public static final String DATE_FORMAT_JP = "dd-MM-yyyy";
  public static final String DATE_FORMAT_REST = "EEE d MMM ''yy";
  private static final String DEPARTURE = "departure";
  private static final String RETURN = "return";
  /**
   * Indexed by type: 0 selects departure and 1 selects return; any other index is outside this
   * array.
   */
  private static final String[] dateType = {
      DEPARTURE, RETURN
  };
  /**
   * Defaults to 0, so the field behaves as departure until setType is called.
   */
  private int type = 0;

  private String departureHint;
  private String returnHint;
  private Date date;
  private String currentMarket;

  private GetLocalizablesInteractor localizables;
  private DateHelperInterface dateHelper;

  public SearchDatePresenter(SearchDatePresenter.View view, GetLocalizablesInteractor localizables, DateHelperInterface dateHelper) {
    super(view);
    this.localizables = localizables;
    this.dateHelper = dateHelper;
  }

  /**
   * Must run before setTexts, otherwise the View receives null hints.
   */
  public void initOneCMSText() {
    departureHint = localizables.getString("searchviewcontroller_labeldatego_text");
    returnHint = localizables.getString("searchviewcontroller_labeldatereturn_text");
  }

  /**
   * Only one of the two hints is pushed, chosen by dateType[type], so setType should be called
   * first.
   */
  public void setTexts() {
    if (dateType[type].equals(DEPARTURE)) {
      mView.setDepartureTexts(departureHint);
    } else {
      mView.setReturnTexts(returnHint);
    }
  }

  /**
   * A null date shows the main hint; otherwise the date layout is shown with the formatted text.
   * The error layout is hidden in both cases, so calling this clears an earlier showErrorMessage.
   */
  public void showDateData() {
    if (date == null) {
      mView.showMainHint();
      mView.hideDateDataLayout();
      mView.hideErrorMessageLayout();
    } else {
      mView.hideMainHint();
      mView.showDateDataLayout();
      mView.setDateText(getDateText());
      mView.hideErrorMessageLayout();
    }
  }

  /**
   * Valid means only that a date has been set; the date's value is not checked.
   */
  public boolean isDataValid() {
    return date != null;
  }

  public void showErrorMessage() {
    mView.hideMainHint();
    mView.hideDateDataLayout();
    mView.showErrorMessageLayout();
  }

  public void setDate(Date date) {
    this.date = date;
  }

  public Date getDate() {
    return date;
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setCurrentMarket(String market) {
    currentMarket = market;
  }

  /**
   * setCurrentMarket must have been called before this runs, because equals is called on
   * currentMarket. Only the exact code "JP" gets the day-month-year digits pattern; every other
   * market gets DATE_FORMAT_REST.
   */
  private String getDateText() {
    if (currentMarket.equals("JP")) {
      return dateHelper.getGmtDateFormat(DATE_FORMAT_JP).format(date);
    } else {
      return dateHelper.getGmtDateFormat(DATE_FORMAT_REST).format(date);
    }
  }

  public interface View {

    void showMainHint();

    void setDepartureTexts(String hint);

    void setReturnTexts(String hint);

    void hideDateDataLayout();

    void hideErrorMessageLayout();

    void hideMainHint();

    void setDateText(String text);

    void showDateDataLayout();

    void showErrorMessageLayout();
  }
}
