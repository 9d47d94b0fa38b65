/*
 * Fills the flight-details panel under a summary row in one of two modes. setData shows the
 * carrier's logo and the text "name - code sectionId", plus cabin class, formatted duration and an
 * operated-by line. setMessage instead hides the carrier views and shows free text. initOneCMSText
 * loads the localized operated-by prefix that setOperatedBy puts in front of the carrier name.
 * initComponent starts the panel with aircraft info, message and submessage hidden.
 */
package com.caltarix.mytripdetails.view.summary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltarix.domain.utils.DurationFormatter;
import com.caltarix.mytripdetails.R;
import com.caltarix.mytripdetails.model.CarrierViewModel;
import com.caltarix.mytripdetails.model.MytripsDetailsExtensionsKt;
import com.caltarix.mytripdetails.model.SectionViewModel;
import com.caltarix.mytripdetails.model.SummaryTravelFlightData;
import com.caltarix.mytripdetails.view.BaseView;
import com.caltarix.ui.image.CaltarixImageLoader;

public class SummaryTravelFlightDetailsWidget extends BaseView {

  /**
   * The prefix is read from localizables in initOneCMSText and stays null until that has run.
   */
  private String operatedByString;

  private ImageView airlineIcon;
  private TextView airlineName;
  private TextView classFlight;
  private TextView timeFlight;
  private TextView operatedBy;
  private TextView message;
  private TextView submessage;
  private TextView aircraftInfo;

  private CaltarixImageLoader imageLoader;

  public SummaryTravelFlightDetailsWidget(Context context) {
    super(context);
  }

  public SummaryTravelFlightDetailsWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public void initOneCMSText() {
    operatedByString = getLocalizables().getString("common_operatedbytext");
  }

  @Override public void initComponent() {
    imageLoader = getInjector().provideImageLoader();
    airlineIcon = (ImageView) findViewById(R.id.image_airline_icon);
    airlineName = (TextView) findViewById(R.id.text_airline_info);
    classFlight = (TextView) findViewById(R.id.text_type_class);
    timeFlight = (TextView) findViewById(R.id.text_time_flight_summaryWidget);
    operatedBy = (TextView) findViewById(R.id.text_legend_operated);
    message = (TextView) findViewById(R.id.text_time_message);
    submessage = (TextView) findViewById(R.id.text_time_submessage);
    aircraftInfo = (TextView) findViewById(R.id.text_aircraft_summaryWidget);
    aircraftInfo.setVisibility(GONE);
    message.setVisibility(GONE);
    submessage.setVisibility(GONE);
  }

  @Override public int getComponentLayout() {
    return R.layout.layout_summary_travel_item_info;
  }

  private void setOperatedBy(SummaryTravelFlightData data) {
    CarrierViewModel operatingCarrier = data.getSection().getCarrier();
    // The line is hidden unless the section has a carrier with a name. With prefix X and name Y,
    // the text reads "X Y".
    boolean isValidCarrier = operatingCarrier != null && operatingCarrier.getName() != null;
    if (isValidCarrier) {
      operatedBy.setText(
          String.format("%s %s", operatedByString, operatingCarrier.getName()));
      operatedBy.setVisibility(VISIBLE);
    } else {
      operatedBy.setVisibility(GONE);
    }
  }

  private void setClassFlight(SectionViewModel section) {
    // A cabin class is first mapped to a localizable key and then to display text. A null cabin
    // class leaves the view's text as it was.
    if (section.getCabinClass() != null) {
      String cabinClass = getLocalizables().getString(
          MytripsDetailsExtensionsKt.getResource(section.getCabinClass()));
      classFlight.setText(cabinClass);
    }
  }

  private void setAirlineName(CarrierViewModel carrierViewModel, String sectionId) {
    // For example, name Alpha, code AB and section id 123 give "Alpha - AB 123".
    String airlineName = carrierViewModel.getName()
        + " - "
        + carrierViewModel.getCode()
        + " "
        + sectionId;
    this.airlineName.setText(airlineName);
  }

  /**
   * Puts the panel into message mode, hiding the icon, airline name, class, duration and aircraft
   * views.
   */
  public void setMessage(String message, String submessage) {
    airlineIcon.setVisibility(GONE);
    airlineName.setVisibility(GONE);
    this.message.setVisibility(VISIBLE);
    this.message.setText(message);
    classFlight.setVisibility(GONE);
    this.timeFlight.setVisibility(GONE);
    operatedBy.setVisibility(VISIBLE);
    aircraftInfo.setVisibility(GONE);
    if (!TextUtils.isEmpty(submessage)) {
      this.submessage.setVisibility(VISIBLE);
      this.submessage.setText(submessage);
    } else {
      this.message.setVisibility(GONE);
      this.submessage.setVisibility(VISIBLE);
      this.submessage.setText(message);
    }
  }

  private void setAirlineImage(CarrierViewModel carrierViewModel) {
    String logoUrl = getInjector().provideBookingImageUtils().getCarrierLogo(getContext(), carrierViewModel.getCode(),
        getInjector().provideConfiguration().getStaticImageURls().getAirlineLogos());
    // getDimension returns pixels as a float; the cast to int drops the fraction for the corner
    // radius.
    imageLoader.loadRoundedTransformation(airlineIcon, logoUrl,
        (int) getResources().getDimension(R.dimen.results_radius_round_icon));
  }

  /**
   * The section and its carrier must be non-null. Unlike setOperatedBy, setAirlineImage and
   * setAirlineName dereference the carrier without a check.
   */
  public void setData(SummaryTravelFlightData flight) {
    setOperatedBy(flight);

    CarrierViewModel flightCarrier = flight.getSection().getCarrier();
    setAirlineImage(flightCarrier);
    setAirlineName(flightCarrier, flight.getSection().getSectionId());
    setClassFlight(flight.getSection());
    // The duration is formatted by the injected DurationFormatter on every call.
    DurationFormatter durationFormatter = getInjector().provideDurationFormatter();
    timeFlight.setText(durationFormatter.format(flight.getSection().getDuration()));
  }
}
