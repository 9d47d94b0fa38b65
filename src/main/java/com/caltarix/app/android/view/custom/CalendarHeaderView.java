/*
 * A passive view for CalendarHeaderPresenter, which is created through setPresenter and drives the
 * header by calling the View methods that fill each date label and switch each side's visual
 * state. The public date setters and resets only forward to the presenter. Localized labels come
 * from the localizables interactor inherited from the base widget. Dates are formatted with a GMT
 * formatter built from a long-date template, and the dimmed opacity is read once from a resource.
 * In the layout editor, fixed English labels replace the lookups, and the preview shows departure
 * highlighted and return shaded.
 */
package com.caltarix.app.android.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.view.BaseCustomWidget;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.presentation.CalendarHeaderPresenter;
import com.travellink.R;

import java.util.Date;

/**
 * This header will show the departure and return date should the user select their dates
 */
public class CalendarHeaderView extends BaseCustomWidget<CalendarHeaderPresenter>
    implements CalendarHeaderPresenter.View {

  /**
   * Fixed labels used only when isInEditMode is true, where no localized strings are loaded.
   */
  private final String EDIT_MODE_LABEL_DEPARTURE = "departure";
  private final String EDIT_MODE_LABEL_RETURN = "return";
  private final String EDIT_MODE_LABEL_SELECT_DATE = "Select date";
  private DateHelperInterface dateHelper;

  /**
   * The opacity for shaded labels, read from selected_dates_alpha by initAlpha; it stays 0 until
   * then.
   */
  private float alpha;

  private TextView tvDepartureLabel;
  private TextView tvDepartureDates;
  private LinearLayout linearLayoutDepartureMarker;
  private TextView tvReturnLabel;
  private TextView tvReturnDates;
  private LinearLayout linearLayoutReturnMarker;
  private View overlayBackground;

  public CalendarHeaderView(Context context) {
    super(context, null);
  }

  public CalendarHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public CalendarHeaderPresenter setPresenter() {
    return new CalendarHeaderPresenter(this);
  }

  /**
   * Binds the children of the calendar_header layout. initAlpha must run before any shade call
   * uses alpha, and dateHelper must be set before the date-label setters format dates.
   */
  @Override public void initComponent() {

    tvDepartureLabel = ((TextView) findViewById(R.id.departureLabel));
    tvDepartureDates = ((TextView) findViewById(R.id.departure_date_selected));
    linearLayoutDepartureMarker = ((LinearLayout) findViewById(R.id.departure_marker));
    tvReturnLabel = ((TextView) findViewById(R.id.returnLabel));
    tvReturnDates = ((TextView) findViewById(R.id.return_date_selected));
    linearLayoutReturnMarker = ((LinearLayout) findViewById(R.id.return_marker));
    overlayBackground = findViewById(R.id.overlay);

    initAlpha();
    dateHelper =
        ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector().provideDateHelper();

    if (isInEditMode()) {
      highlightDepartureLabel();
      shadeReturnLabel();
    }
  }

  private void initAlpha() {
    TypedValue alphaValue = new TypedValue();
    // Passing true makes getValue follow resource references to the final value, which getFloat
    // then reads as a plain float.
    getResources().getValue(com.caltarix.ui.R.dimen.selected_dates_alpha, alphaValue, true);
    alpha = alphaValue.getFloat();
  }

  @Override public void initOneCMSText() {
    if (isInEditMode()) {
      tvDepartureLabel.setText(EDIT_MODE_LABEL_DEPARTURE);
      tvDepartureDates.setText(EDIT_MODE_LABEL_SELECT_DATE);
      tvReturnLabel.setText(EDIT_MODE_LABEL_RETURN);
    } else {
      // Localization keys for the two side labels; the date texts are filled separately by the
      // presenter callbacks.
      tvDepartureLabel.setText(getLocalizablesInteractor.getString("common_outbound"));
      tvReturnLabel.setText(getLocalizablesInteractor.getString("common_inbound"));
    }
  }

  /**
   * The formatter comes from dateHelper, built from the long-date template string.
   * setReturnDateLabel uses the same call, so both sides share one format.
   */
  @Override public void setDepartureDateLabel(Date date) {
    String dateText =
        dateHelper.getGmtDateFormat(getResources().getString(R.string.templates__datelong1))
            .format(date);
    tvDepartureDates.setText(dateText);
  }

  /**
   * Hands the date to the presenter instead of writing the label directly, leaving the presenter
   * to decide the resulting text and state.
   */
  @Override public void setDepartureDate(Date date) {
    presenter.setDepartureDate(date);
  }

  @Override public void setSelectDateOnDeparture() {
    tvDepartureDates.setText(getLocalizablesInteractor.getString("calendar_select_date"));
  }

  @Override public void resetDepartureDateLabel() {
    // Clears the date text completely, unlike setSelectDateOnDeparture, which shows a localized
    // prompt.
    tvDepartureDates.setText("");
  }

  public void resetDepartureDate() {
    presenter.resetDepartureDate();
  }

  /**
   * Each side has three states: normal is fully opaque with the marker hidden, highlighted is
   * fully opaque with the marker shown, and shaded is dimmed to alpha with the marker hidden. The
   * return methods mirror these.
   */
  @Override public void normalizeDepartureLabel() {
    tvDepartureDates.setAlpha(1);
    tvDepartureLabel.setAlpha(1);
    linearLayoutDepartureMarker.setVisibility(View.GONE);
  }

  @Override public void highlightDepartureLabel() {
    tvDepartureDates.setAlpha(1);
    tvDepartureLabel.setAlpha(1);
    linearLayoutDepartureMarker.setVisibility(View.VISIBLE);
  }

  @Override public void shadeDepartureLabel() {
    tvDepartureLabel.setAlpha(alpha);
    tvDepartureDates.setAlpha(alpha);
    linearLayoutDepartureMarker.setVisibility(View.GONE);
  }

  @Override public void setReturnDateLabel(Date date) {
    String dateText =
        dateHelper.getGmtDateFormat(getResources().getString(R.string.templates__datelong1))
            .format(date);
    tvReturnDates.setText(dateText);
  }

  @Override public void setSelectDateOnReturn() {
    tvReturnDates.setText(getLocalizablesInteractor.getString("calendar_select_date"));
  }

  @Override public void setReturnDate(Date date) {
    presenter.setReturnDate(date);
  }

  @Override public void resetReturnDateLabel() {
    tvReturnDates.setText("");
  }

  @Override public void normalizeReturnLabel() {
    tvReturnDates.setAlpha(1);
    tvReturnLabel.setAlpha(1);
    linearLayoutReturnMarker.setVisibility(View.GONE);
  }

  @Override public void highlightReturnLabel() {
    tvReturnDates.setAlpha(1);
    tvReturnLabel.setAlpha(1);
    linearLayoutReturnMarker.setVisibility(View.VISIBLE);
  }

  @Override public void shadeReturnLabel() {
    tvReturnDates.setAlpha(alpha);
    tvReturnLabel.setAlpha(alpha);
    linearLayoutReturnMarker.setVisibility(View.GONE);
  }

  /**
   * Sets the overlay view's background from a resource id supplied by the caller.
   */
  public void applyBackgroundOverlay(int resId) {
    overlayBackground.setBackgroundResource(resId);
  }

  public void resetReturnDate() {
    presenter.resetReturnDate();
  }

  @Override public int getComponentLayout() {
    return R.layout.calendar_header;
  }

  /**
   * Signals the presenter that the header is being opened; any state changes arrive back through
   * the View callbacks.
   */
  public void openingView() {
    presenter.openingView();
  }
}
