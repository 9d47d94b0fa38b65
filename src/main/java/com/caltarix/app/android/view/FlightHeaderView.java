/*
 * A header fragment that summarizes a flight search: the passenger count with an icon, the travel
 * dates and the route. newInstance refuses null SearchOptions and stores them serialized.
 * onCreateView loads the fonts and the market from the application injector, inflates the layout,
 * reads the search options back, and then fills passengers, dates and route in that order. All the
 * helpers depend on mFonts, market and searchOptions being set first. Multi-destination trips are
 * drawn as IATA code pairs split over two rows, and other trips as one city pair joined by an
 * arrow.
 */
package com.caltarix.app.android.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.config.SearchOptions;
import com.caltarix.app.android.lib.utils.CaltarixDateUtils;
import com.caltarix.bookingflow.entity.dc.FlightSegment;
import com.caltarix.data.configuration.Fonts;
import com.caltarix.domain.entities.Market;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.search.TravelType;
import com.caltarix.ui.extensions.DrawableUtils;
import com.travellink.R;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class FlightHeaderView extends Fragment {

  public static final String SEARCH_OPTIONS = "SEARCH_OPTIONS";
  public static final String DATES_SEPARATOR = " - ";
  /**
   * This bullet character separates multi-destination segments that share a row.
   */
  public static final String FRAGMENT_TRIP_SEPARATOR = "\u2022";
  /**
   * A format pattern that renders the passenger total as a plain integer.
   */
  public static final String NUMBER_ESCAPE = "%d";
  private SearchOptions searchOptions;
  private Fonts mFonts;
  private Market market;
  private LinearLayout headerTripDestinationInformation;
  private LinearLayout headerTripDestinationInformationComplementary;

  public static FlightHeaderView newInstance(SearchOptions searchOptions) {
    Bundle args = new Bundle();
    FlightHeaderView flightHeaderView = new FlightHeaderView();
    // The check runs before any arguments are set, so a header is never created without search
    // options.
    if (searchOptions == null) {
      throw new RuntimeException("The search options can't be null");
    }
    args.putSerializable(SEARCH_OPTIONS, searchOptions);
    flightHeaderView.setArguments(args);
    return flightHeaderView;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The context is only available once the fragment is attached
    mFonts = ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector().provideFonts();
    // The current market supplies the locale that setDates uses for formatting.
    market = ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector().provideConfigurationInjector().provideConfiguration()
      .getCurrentMarket();
    View headerView = inflater.inflate(R.layout.flight_header_view, container, false);
    headerTripDestinationInformation = headerView.findViewById(R.id.tripDestinationInfo);
    headerTripDestinationInformationComplementary = headerView.findViewById(R.id.tripDestinationInfoComplementary);
    Bundle args = getArguments();
    if (args != null) {
      // searchOptions is restored here, before the three builders below that all read it.
      searchOptions = (SearchOptions) args.getSerializable(SEARCH_OPTIONS);
    }
    setNumberOfPassengers(headerView);
    setDates(headerView);
    buildHeaderTripDestinationInformation();
    return headerView;
  }

  private void setDates(final View headerView) {
    // The date pattern comes from a string resource and is applied in GMT with the market's
    // locale.
    String gmtDateFormat = getResources().getString(R.string.templates__datelong3);

    SimpleDateFormat formatter = CaltarixDateUtils.getGmtDateFormat(gmtDateFormat, market.getLocale());
    TextView departureDateView = (TextView) headerView.findViewById(R.id.tripDate);
    departureDateView.setTypeface(mFonts.getBold());
    departureDateView.setTextColor(getResources().getColor(com.caltarix.ui.R.color.neutral_60));

    StringBuilder datesHeader = new StringBuilder();
    // The first segment's date is always shown. With more than one segment, the last segment's
    // date follows after " - ", so a three-leg trip shows its first and last dates only.
    String firstDate = formatter.format(searchOptions.getFirstSegment().getDate());
    datesHeader.append(firstDate);

    if (searchOptions.getFlightSegments().size() > 1) {
      String returnDate = formatter.format(searchOptions.getLastSegment().getDate());
      datesHeader.append(DATES_SEPARATOR).append(returnDate);
    }
    departureDateView.setText(datesHeader.toString());
  }

  private void setNumberOfPassengers(View headerView) {
    int dpIcon = getActivity().getResources().getDimensionPixelSize(com.caltarix.ui.R.dimen.header_icon_padding);
    TextView seatsNumberView = (TextView) headerView.findViewById(R.id.numberPassengers);
    seatsNumberView.setTypeface(mFonts.getBold());
    seatsNumberView.setTextColor(getResources().getColor(com.caltarix.ui.R.color.neutral_60));
    // For example, 3 passengers show "3" with the multi-passenger icon. Only a total of exactly 1
    // gets the single-passenger icon, and 0 also gets the multi-passenger one.
    seatsNumberView.setText(String.format(Locale.getDefault(), NUMBER_ESCAPE, searchOptions.getTotalPassengers()));

    int paxImageResource;
    if (searchOptions.getTotalPassengers() == 1) {
      paxImageResource = R.drawable.search_1pax;
    } else {
      paxImageResource = R.drawable.search_multi_pax;
    }

    // The icon is attached to the count's text view using the header icon padding dimension.
    DrawableUtils.setImageToTextView(getActivity(), seatsNumberView, paxImageResource, dpIcon);
  }

  private void buildHeaderTripDestinationInformation() {
    TravelType travelType = searchOptions.getTravelType();
    // Any travel type other than MULTIDESTINATION draws only the first segment, so a round trip
    // appears as a single pair of cities.
    boolean usesOldHeaderView = travelType != TravelType.MULTIDESTINATION;
    LinearLayout headerTripDestinationInformationMain = headerTripDestinationInformation;

    if (usesOldHeaderView) {//TripType Simple and Round
      buildSegmentTrip(searchOptions.getFlightSegments().get(0).getDepartureCity(), searchOptions.getFlightSegments().get(0).getArrivalCity(),
        travelType, false, false, headerTripDestinationInformationMain);
    } else {//TripType Multidestination
      List<FlightSegment> flightSegments = searchOptions.getFlightSegments();
      int lastSegmentIndex = flightSegments.size() - 1;

      for (int i = 0; i < flightSegments.size(); i++) {
        // Segments 0 to 2 go in the main row and index 3 onward in the complementary row. With
        // five segments, 0, 1 and 2 sit in the main row and 3 and 4 in the second.
        headerTripDestinationInformationMain = i < 3 ? headerTripDestinationInformation : headerTripDestinationInformationComplementary;
        // isLastRouteTrip is true only at index 2, so no bullet trails the end of the first row.
        // With five segments, bullets follow segments 0, 1 and 3.
        buildSegmentTrip(flightSegments.get(i).getDepartureCity(), flightSegments.get(i).getArrivalCity(), travelType,
          flightSegments.indexOf(flightSegments.get(i)) == lastSegmentIndex, i == 2, headerTripDestinationInformationMain);
      }
    }
  }

  private void buildSegmentTrip(City departureCity, City arrivalCity, TravelType travelType, boolean isLastSegment, boolean isLastRouteTrip,
    LinearLayout headerTripDestinationInformation) {
    TextView departureCityTextView = new TextView(getActivity());
    departureCityTextView.setTypeface(mFonts.getBold());
    TextView arrivalCityTextView = new TextView(getActivity());
    arrivalCityTextView.setTypeface(mFonts.getBold());

    departureCityTextView.setTextColor(getResources().getColor(R.color.neutral_80));
    arrivalCityTextView.setTextColor(getResources().getColor(R.color.neutral_80));

    // Multi-destination headers show IATA codes, while the other types show full city names.
    String departureCityText = travelType == TravelType.MULTIDESTINATION ? departureCity.getIataCode() : departureCity.getCityName();
    String arrivalCityText = travelType == TravelType.MULTIDESTINATION ? arrivalCity.getIataCode() : arrivalCity.getCityName();

    departureCityTextView.setText(departureCityText);
    arrivalCityTextView.setText(arrivalCityText);

    // Each segment adds the departure city, the separator icon and the arrival city to the given
    // row, in that order.
    headerTripDestinationInformation.addView(departureCityTextView);
    headerTripDestinationInformation.addView(createSeparatorCity(travelType));
    headerTripDestinationInformation.addView(arrivalCityTextView);

    // A bullet is added only between segments of a multi-destination trip, never after the last
    // segment or at the end of the first row.
    if (travelType == TravelType.MULTIDESTINATION && !isLastSegment && !isLastRouteTrip) {
      headerTripDestinationInformation.addView(createSeparatorFragmentTrip());
    }
  }

  private View createSeparatorFragmentTrip() {
    TextView textView = new TextView(getActivity());
    textView.setText(FRAGMENT_TRIP_SEPARATOR);
    textView.setTextColor(Color.BLACK);
    textView.setTypeface(mFonts.getBold());
    return textView;
  }

  private View createSeparatorCity(TravelType travelType) {
    ImageView separatorCityImageView = new ImageView(getActivity());
    // The separator uses the same padding dimension as the passenger icon, on all four sides.
    int dpPadding = getActivity().getResources().getDimensionPixelSize(com.caltarix.ui.R.dimen.header_icon_padding);
    separatorCityImageView.setPadding(dpPadding, dpPadding, dpPadding, dpPadding);
    // ROUND gets a double arrow, and every other travel type gets a single arrow.
    if (travelType == TravelType.ROUND) {
      separatorCityImageView.setImageResource(com.caltarix.ui.R.drawable.search_dobleflecha);
    } else {
      separatorCityImageView.setImageResource(com.caltarix.ui.R.drawable.flecha_topbrierf);
    }

    return separatorCityImageView;
  }
}
