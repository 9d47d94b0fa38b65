/*
 * Builds a vertical trip summary: a header from the itinerary, then, for each flight section, an
 * optional status banner, a departure row and an arrival row, with a stopover cell between
 * consecutive sections. Rows are appended in that order to one LinearLayout. The status and
 * stopover steps inspect the last child added so far, to copy from it or link to it. Localized
 * strings loaded in initOneCMSText are shared state that is read later when stopover data is
 * built.
 */
package com.caltarix.app.android.mytrips.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.caltarix.app.android.view.BaseCustomView;
import com.caltarix.app.android.view.constants.OneCMSKeys;
import com.caltarix.domain.entities.mytrips.FlightSection;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.domain.utils.DurationFormatter;
import com.caltarix.mytripdetails.model.FlightStat;
import com.caltarix.mytripdetails.model.FlightStatusViewModel;
import com.caltarix.mytripdetails.model.ItineraryViewModel;
import com.caltarix.mytripdetails.model.MytripDetailsMapper;
import com.caltarix.mytripdetails.model.ScaleWidgetData;
import com.caltarix.mytripdetails.model.SectionViewModel;
import com.caltarix.mytripdetails.model.SummaryTravelFlightData;
import com.caltarix.mytripdetails.model.TypeOfSegment;
import com.caltarix.mytripdetails.view.BaseSummaryTravelWidget;
import com.caltarix.mytripdetails.view.summary.SummaryTravelFlightWidget;
import com.caltarix.mytripdetails.view.summary.SummaryTravelHeaderWidget;
import com.caltarix.mytripdetails.view.summary.SummaryTravelScaleWidget;
import com.caltarix.mytripdetails.view.summary.SummaryTravelStatusHeaderWidget;
import com.travellink.R;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.text.WordUtils;

public class SummaryTravelWidgetNew extends BaseCustomView {

  /**
   * Container that receives every row in display order; addStatus and createViewForScale read its
   * current last child, so the order of appends matters.
   */
  private LinearLayout listFlights;
  private DurationFormatter durationFormatter;
  /**
   * Localized texts cached by initOneCMSText and read by createScaleData, so they must be loaded
   * before any stopover cell is drawn.
   */
  private String flightStatusChangeAirport;
  private String flightStatusChangeSubtitle;
  private MytripDetailsMapper mapper;
  private String stopCellWarning;
  private String stopCellDuration;
  private String cellStopChangePlane;
  private SummaryTravelHeaderWidget headerView;

  public SummaryTravelWidgetNew(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Builds the whole summary at construction time; headerView must already be assigned from the
   * layout by initComponent, and the formatter and mapper are set before drawTravels because every
   * row depends on them.
   */
  public SummaryTravelWidgetNew(Context context, ItineraryViewModel itineraryViewModel) {
    super(context);
    this.durationFormatter = dependencyInjector.provideDurationFormatter();
    this.mapper = dependencyInjector.provideMytripsDetailsMapper();
    headerView.setData(itineraryViewModel, durationFormatter);
    drawTravels(itineraryViewModel.getTravelers());
  }

  @Override public void initComponent() {
    // Both lookups rely on the views inflated from the layout returned by getComponentLayout.
    listFlights = (LinearLayout) findViewById(R.id.layout_travelList_travel_summary);
    headerView = (SummaryTravelHeaderWidget) findViewById(R.id.layout_travelList_travel_header);
  }

  @Override public int getComponentLayout() {
    return R.layout.layout_summary_travel;
  }

  @Override public void initOneCMSText() {
    flightStatusChangeAirport =
        getLocalizablesInteractor.getString(OneCMSKeys.FLIGHT_STATUS_CHANGE_AIRPORT_TITLE);
    flightStatusChangeSubtitle =
        getLocalizablesInteractor.getString(OneCMSKeys.FLIGHT_STATUS_CHANGE_AIRPORT_SUBTITLE);
    stopCellDuration =
        getLocalizablesInteractor.getString("stopcell_stopduration");
    stopCellWarning =
        getLocalizablesInteractor.getString("cellstop_labelwarnig");
    cellStopChangePlane =
        getLocalizablesInteractor.getString("cellstop_labelchangeplane");
    // Lowercases the text and then capitalizes each word, so a text like "CHANGE PLANE" becomes
    // "Change Plane".
    cellStopChangePlane = WordUtils.capitalize(cellStopChangePlane.toLowerCase());
  }

  /**
   * Null entries are skipped, and a stopover is built from each drawn section to the entry after it
   * only when that entry is not null.
   */
  private void drawTravels(List<SectionViewModel> travelers) {
    if (travelers != null) {
      int size = travelers.size();
      for (int i = 0; i < size; i++) {
        SectionViewModel sectionViewModel = travelers.get(i);
        if (sectionViewModel != null) {
          addSection(sectionViewModel, size, i);
          // The next entry is read only when one exists, so the last section never gets a
          // stopover; with three sections, stopovers follow indexes 0 and 1.
          if (i < (size - 1)) {
            SectionViewModel nextSection = travelers.get(i + 1);
            if (nextSection != null) {
              addScale(sectionViewModel, nextSection);
            }
          }
        }
      }
    }
  }

  private void addSection(SectionViewModel section, int listSectionsSize, int sectionPos) {
    Date departure = section.getDepartureDate();
    Date arrival = section.getArrivalDate();
    // The status banner is added before the flight rows so it sits above them, and sections with
    // no status get no banner.
    if (section.getFlightStatus() != null) {
      addStatus(section.getFlightStatus().toString(), sectionPos == 0,
          section.getDepartureDelayInMinutes());
    }
    // The departure row passes false for both flags, while the arrival row is flagged as last only
    // at the final index, for example index 2 of a list of size 3.
    addFlight(mapper.map(departure, section, false, false));
    boolean sectionIsLast = (sectionPos == (listSectionsSize - 1));
    addFlight(mapper.map(arrival, section, sectionIsLast, true));
  }

  private void addFlight(SummaryTravelFlightData summaryTravelFlightData) {
    SummaryTravelFlightWidget summaryTravelFlightWidget =
        new SummaryTravelFlightWidget(getContext());
    summaryTravelFlightWidget.setData(summaryTravelFlightData);
    listFlights.addView(summaryTravelFlightWidget);
  }

  private void addStatus(String status, boolean isFirstSection, Integer delay) {
    BaseSummaryTravelWidget statusWidget =
        createSummaryTravelStatusHeaderWidget(status, isFirstSection, delay);
    // On an empty list getChildAt(-1) returns null, which fails the instanceof test; banners after
    // the first section take their state from the preceding widget and drop their dot.
    View statusLastWidgetChild = listFlights.getChildAt(listFlights.getChildCount() - 1);
    if (statusLastWidgetChild instanceof BaseSummaryTravelWidget && !isFirstSection) {
      BaseSummaryTravelWidget statusLastWidget = (BaseSummaryTravelWidget) statusLastWidgetChild;
      statusWidget.copyFromPrevious(statusLastWidget);
      statusWidget.removeDot();
    }
    listFlights.addView(statusWidget);
  }

  private SummaryTravelStatusHeaderWidget createSummaryTravelStatusHeaderWidget(String status,
      boolean isFirstSection, Integer delay) {

    String title = "";
    String subtitle = "";
    // Status names are matched case-insensitively; any other value leaves the title and subtitle
    // empty, while FlightStat.fromString still receives the raw text.
    if (status.equalsIgnoreCase(FlightSection.FlightStatus.DELAYED.name())) {
      title = buildDelayMessage(delay);
    } else if (status.equalsIgnoreCase(FlightSection.FlightStatus.CANCELLED.name())) {
      title = getLocalizablesInteractor.getString("cards_status_cancelled");
      subtitle =
          getLocalizablesInteractor.getString("cards_status_cancelled_msg");
    } else if (status.equalsIgnoreCase(FlightSection.FlightStatus.DIVERTED.name())) {
      title =
          getLocalizablesInteractor.getString("cards_status_diverted_title");
      subtitle = getLocalizablesInteractor.getString("cards_status_diverted_msg");
    } else if (status.equalsIgnoreCase(FlightSection.FlightStatus.SCHEDULED.name())) {
      title = getLocalizablesInteractor.getString(OneCMSKeys.FLIGHT_STATUS_ONTIME);
    }

    SummaryTravelStatusHeaderWidget summaryTravelStatusHeaderWidget =
        new SummaryTravelStatusHeaderWidget(getContext());
    summaryTravelStatusHeaderWidget.setData(title, subtitle, FlightStat.fromString(status),
        isFirstSection);
    return summaryTravelStatusHeaderWidget;
  }

  private String buildDelayMessage(Integer delay) {
    // The delay in minutes is formatted by durationFormatter and passed as the argument of the
    // delayed-status text.
    return getLocalizablesInteractor.getString("cards_status_delayed",
        durationFormatter.format(delay.intValue()));
  }

  /**
   * A stopover is treated as an airport change whenever the arrival terminal text differs from the
   * next departure terminal; a null arrival terminal is compared as a missing value.
   */
  private void addScale(SectionViewModel section, SectionViewModel nextSection) {
    String arrivalTerminal = section.getArrivalTerminal();
    String terminal = nextSection.getDepartureTerminal();
    boolean changeOfAirport = changeOfAirport(arrivalTerminal, terminal);
    createViewForScale(section.getArrivalDate(), nextSection.getDepartureDate(), changeOfAirport);
  }

  // Adds a stopover cell and links it to the preceding widget's line
  private void createViewForScale(Date date1, Date date2, boolean displayDelay) {
    DateHelperInterface dateHelperInterface = dependencyInjector.provideDateHelper();
    // The stopover length is the next departure minus this arrival; a 90-minute layover gives
    // 5,400,000 ms, which the date helper turns into the hour and minute values shown.
    long diffMillis = date2.getTime() - date1.getTime();
    int hours = dateHelperInterface.getDifferenceHours(diffMillis);
    int minutes = dateHelperInterface.getDifferenceMinutes(diffMillis);
    SummaryTravelScaleWidget summaryTravelScaleWidget = new SummaryTravelScaleWidget(getContext());
    summaryTravelScaleWidget.setScaleDate(createScaleData(hours, minutes, displayDelay));
    summaryTravelScaleWidget.setLineSegment(TypeOfSegment.SCALE, false);
    View statusLastWidgetChild = listFlights.getChildAt(listFlights.getChildCount() - 1);
    // The previous row is linked to the stopover segment only if it is a summary widget; otherwise
    // no flight status is set on the scale cell.
    if (statusLastWidgetChild instanceof BaseSummaryTravelWidget) {
      BaseSummaryTravelWidget statusLastWidget = (BaseSummaryTravelWidget) statusLastWidgetChild;
      statusLastWidget.linkWithSegment(TypeOfSegment.SCALE);
      // displayDelay holds the airport-change result from addScale; when it is true, the cell is
      // marked DELAYED and the previous row's line is connected.
      if (displayDelay) {
        summaryTravelScaleWidget.setFlightStatus(FlightStat.DELAYED);
        statusLastWidget.setLineConnected();
      } else {
        summaryTravelScaleWidget.setFlightStatus(FlightStat.UNKNOWN);
      }
    }
    listFlights.addView(summaryTravelScaleWidget);
  }

  private ScaleWidgetData createScaleData(final int hours, final int minutes,
      boolean displayDelay) {
    String title = "";
    String subtitle = "";
    String footerMessage = "";
    String footerMessageDelay = "";
    // For an airport change, the duration goes to the footer and the warning to the delay footer;
    // a plain plane change shows the duration as the subtitle, the warning as the footer and a
    // null delay footer, with the label and formatted duration joined by two spaces.
    if (displayDelay) {
      title = flightStatusChangeAirport;
      subtitle = flightStatusChangeSubtitle;
      footerMessage = stopCellDuration + "  " + durationFormatter.format(hours, minutes);
      footerMessageDelay = stopCellWarning;
    } else {
      title = cellStopChangePlane;
      subtitle = stopCellDuration + "  " + durationFormatter.format(hours, minutes);
      footerMessage = stopCellWarning;
      footerMessageDelay = null;
    }
    return new ScaleWidgetData(title, subtitle, footerMessage, footerMessageDelay, displayDelay);
  }

  private boolean changeOfAirport(String arrivalTerminal, String terminal) {
    // StringUtils.equals treats two nulls as equal, so two missing terminals mean no change, while
    // "T1" against null counts as a change.
    return !StringUtils.equals(arrivalTerminal, terminal);
  }
}
