/*
 * Passive view for one flight-segment card. The constructor hands the segment model to the
 * presenter, and the presenter calls back into the show methods to fill in the departure, arrival,
 * duration, flight name, type and carrier logo. It can also call the delay and cancellation
 * methods to restyle the card. The view only writes text, colours and visibility; the choice of
 * what to show stays in the presenter. The optional elements (deviation days, white mask,
 * struck-through original times) are only ever made visible here, never hidden again.
 */
package com.caltarix.mytripdetails.view.summary;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.caltarix.mytripdetails.R;
import com.caltarix.mytripdetails.base.BaseCustomWidget;
import com.caltarix.mytripdetails.presentation.MyTripsSegmentUiModel;
import com.caltarix.mytripdetails.presentation.SegmentSummaryPresenter;
import com.caltarix.mytripdetails.utils.BookingImageUtils;
import com.caltarix.ui.extensions.ResourcesExtensionsKt;
import com.caltarix.ui.image.CaltarixImageLoader;
import com.caltarix.ui.utils.ViewUtils;

public class SegmentSummaryView extends BaseCustomWidget<SegmentSummaryPresenter>
    implements SegmentSummaryPresenter.View {

  private TextView tvFlightTitle;
  private TextView tvDuration;
  private TextView tvFlightType;

  private CaltarixImageLoader imageLoader;
  private BookingImageUtils bookingImageUtil;

  private TextView tvDepartureCity;
  private TextView tvDepartureDate;
  private TextView tvDepartureTime;

  private TextView tvArrivalCity;
  private TextView tvArrivalTime;

  private ImageView ivAirline;
  private View whiteMaskLayout;

  private TextView tvDeviationDays;

  public SegmentSummaryView(Context context, MyTripsSegmentUiModel segmentUiModel) {
    super(context);
    // setUp must run before presenter.init because init may call showAirlineLogo straight away,
    // which needs both image helpers.
    setUp();
    presenter.init(segmentUiModel);
  }

  private void setUp() {
    imageLoader = getInjector().provideImageLoader();
    bookingImageUtil = getInjector().provideBookingImageUtils();
  }

  @Override public void initOneCMSText() {
    // do nothing here
  }

  @Override public void initComponent() {
    tvFlightTitle = findViewById(R.id.tvNextFlightTitle);
    tvDepartureDate = findViewById(R.id.tvDepartureDate);
    tvDuration = findViewById(R.id.tvDuration);
    tvFlightType = findViewById(R.id.tvFlightType);
    ivAirline = findViewById(R.id.ivFlightCompany);
    tvDepartureCity = findViewById(R.id.tvDepartureCity);
    tvDepartureTime = findViewById(R.id.tvDepartureTime);
    tvArrivalCity = findViewById(R.id.tvArrivalCity);
    tvArrivalTime = findViewById(R.id.tvArrivalTime);
    tvDeviationDays = findViewById(R.id.tvDeviationDays);
    whiteMaskLayout = findViewById(R.id.whiteMask);
  }

  @Override public int getComponentLayout() {
    return R.layout.segment_summary;
  }

  @Override public SegmentSummaryPresenter setPresenter() {
    // The presenter is built by the injector with this view as its callback target.
    return getInjector().provideSegmentSummaryPresenter(this);
  }

  @Override public void showDepartureData(String cityDeparture, String dateFlight, String timeFlight) {
    tvDepartureCity.setText(cityDeparture);
    tvDepartureDate.setText(dateFlight);
    tvDepartureTime.setText(timeFlight);
  }

  @Override public void showArrivalData(String cityArrival, String arrivalFlight) {
    tvArrivalCity.setText(cityArrival);
    tvArrivalTime.setText(arrivalFlight);
  }

  @Override public void showFlightDuration(String durationFlight) {
    tvDuration.setText(durationFlight);
  }

  @Override public void showFlightType(String flightType) {
    tvFlightType.setText(flightType);
  }

  @Override public void showFlightName(String flightName) {
    tvFlightTitle.setText(flightName);
  }

  /**
   * The logo URL is built from the carrier and the configured airline-logo location. It is then
   * loaded as a rounded image with bg_icon_rounded as the placeholder and a corner radius read
   * from an integer resource.
   */
  @Override public void showAirlineLogo(String carrier) {
    String logoUrl = bookingImageUtil.getCarrierLogo(getContext(), carrier,
        getInjector().provideConfiguration().getStaticImageURls().getAirlineLogos());
    imageLoader.loadRoundedTransformation(ivAirline, logoUrl, R.drawable.bg_icon_rounded,
        getResources().getInteger(R.integer.mytrips_airline_radius_round_icon));
  }

  /**
   * The deviation text is made visible only when the presenter provides one.
   */
  @Override public void showDeviationDays(String deviationDays) {
    tvDeviationDays.setText(deviationDays);
    tvDeviationDays.setVisibility(View.VISIBLE);
  }

  @Override public void showWhiteMask() {
    whiteMaskLayout.setVisibility(View.VISIBLE);
  }

  /**
   * The original-time view is looked up on each call instead of being cached, because only the
   * delay path uses it.
   */
  @Override public void showDelayedOriginTime(String outdatedDepartureTime, String delayedDepartureTime) {
    TextView tvOutdatedDepartureTime = findViewById(R.id.tvOutdatedDepartureTime);
    tvOutdatedDepartureTime.setText(outdatedDepartureTime);
    tvOutdatedDepartureTime.setVisibility(View.VISIBLE);

    // colorWarningBase is a theme attribute. It is resolved to a colour resource id first and then
    // to the actual colour.
    tvDepartureTime.setTextColor(ContextCompat.getColor(getContext(), ResourcesExtensionsKt.getAttributeId(getContext().getResources(), R.attr.colorWarningBase, getContext())));
    tvDepartureTime.setText(delayedDepartureTime);

    // The old time is shown struck through next to the new time, which is drawn in the warning
    // colour.
    ViewUtils.strikeTroughTextView(tvOutdatedDepartureTime);
  }

  @Override public void showDelayedArrivalTime(String outdatedArrivalTime, String delayedArrivalTime) {
    TextView tvOutdatedArrivalTime = findViewById(R.id.tvOutdatedArrivalTime);
    tvOutdatedArrivalTime.setText(outdatedArrivalTime);
    tvOutdatedArrivalTime.setVisibility(View.VISIBLE);

    final int delayedColor = ContextCompat.getColor(getContext(), ResourcesExtensionsKt.getAttributeId(getContext().getResources(), R.attr.colorWarningBase, getContext()));
    tvArrivalTime.setTextColor(delayedColor);
    tvArrivalTime.setText(delayedArrivalTime);

    // The deviation-days text takes the same warning colour as the delayed arrival time.
    tvDeviationDays.setTextColor(delayedColor);
    ViewUtils.strikeTroughTextView(tvOutdatedArrivalTime);
  }

  @Override public void showSegmentCancelled() {
    // Cancellation changes only the flight-type text colour, to semantic red; the other fields
    // keep their styling.
    final int segmentColor = ContextCompat.getColor(getContext(), R.color.semantic_red_50);
    tvFlightType.setTextColor(segmentColor);
  }
}
