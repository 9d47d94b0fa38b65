/*
 * Turns flight-search fare itineraries into result-card UI models. For each itinerary it builds a
 * price header, then one section per segment group with one segment row per segment wrapper, plus
 * an optional detailed summary that alternates flight legs and plane-change stopovers. Localized
 * strings are read once in the constructor and reused for every card. Pricing, date and duration
 * formatting, colors and A/B switches come from the injected collaborators. No field is changed
 * after construction, so one instance set up for a search (travel type, membership, market,
 * divider, locale) can map any number of itineraries in turn.
 */
package com.caltarix.app.android.bookingflow.results.view.mapper;

import com.caltarix.app.android.lib.utils.CaltarixDateUtils;
import com.caltarix.app.android.lib.utils.ResultsPriceCalculator;
import com.caltarix.bookingflow.entity.dc.response.BaggageIncluded;
import com.caltarix.bookingflow.entity.dc.response.FareItinerary;
import com.caltarix.bookingflow.entity.dc.response.SegmentGroup;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.entities.Carrier;
import com.caltarix.domain.entities.Location;
import com.caltarix.domain.entities.Market;
import com.caltarix.domain.entities.Section;
import com.caltarix.domain.entities.Segment;
import com.caltarix.domain.entities.bookingflow.SegmentWrapper;
import com.caltarix.domain.entities.search.TravelType;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.domain.resources.ResourcesController;
import com.caltarix.domain.utils.DurationFormatter;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presentation.bookingflow.mapper.CabinClassToContentKeyMapper;
import com.caltarix.presentation.bookingflow.results.model.FlightSectionUiModel;
import com.caltarix.presentation.bookingflow.results.model.HeaderUiModel;
import com.caltarix.presentation.bookingflow.results.model.ResultCardUiModel;
import com.caltarix.presentation.bookingflow.results.model.ScaleInfoUiModel;
import com.caltarix.presentation.bookingflow.results.model.SectionUiModel;
import com.caltarix.presentation.bookingflow.results.model.SegmentUiModel;
import com.caltarix.presentation.bookingflow.results.model.StopoverSection;
import com.caltarix.presentation.bookingflow.results.model.SummarySectionUiModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class ResultToUiModelMapper {

  private final DateHelperInterface dateHelper;
  private final DurationFormatter durationFormatter;
  private final ResourcesController resources;
  private final ABTestController abController;
  private final TravelType travelType;
  private boolean isFullTransparency;
  /**
   * Passed with the locale to every price calculator call in the header, so all cards in a list
   * are priced the same way.
   */
  private final int divider;
  private final String locale;
  private final boolean isMember;
  private final GetLocalizablesInteractor localizables;
  private final CabinClassToContentKeyMapper cabinToContentKeyMapper;
  private final String baggageIncludedText;
  private final String smallBaggageIncludedText;
  private final String baggageNotIncludedText;
  private final String commonOutBoundText;
  private final String commonInboundText;
  private final String commonDayText;
  private final String commonDaysText;
  /**
   * Supplies the time format for every departure and arrival time, in both the segment row and the
   * summary.
   */
  private Market market;
  private final ResultsPriceCalculator resultsPriceCalculator;
  private boolean shouldShowPrimePrices;
  private final String fullPriceText;
  private final String primePerPaxText;
  private final String seatsLeftText;
  private final String commonLegText;
  private final String noScalesText;
  private final String oneScaleText;
  private final String moreSacalesText;
  private final String operatedByText;
  private final String extraScalesText;
  private final String continueText;
  private final String ticketsLeftInSingularText;
  private final String ticketsLeftInPluralText;
  private final String freeRebookingText;

  private static final String CELLSTOP_LABEL_CHANGEPLANE = "cellstop_labelchangeplane";
  private static final String OPERATED_BY_CARRIER_FORMAT = "operated_by_carrier_format";
  private static final String EXTRA_SCALE_FORMAT = "extra_scale_format";
  private static final String EXTRA_DAYS_FORMAT = "extra_days_format";

  /**
   * Ticket and seat counts are shown only when they are non-zero and below these limits, so a
   * count of 9 or more gives empty text.
   */
  private static final int NO_TICKETS = 0;
  private static final int MAX_TICKETS = 9;
  private static final int NO_SEATS = 0;
  private static final int MAX_SEATS = 9;

  private static final String NO_TEXT = "";
  private static final int NO_COLOR = 0;
  /**
   * Milliseconds per minute, used to turn a stopover gap into whole minutes before formatting.
   */
  private static final int MILLIS_TO_MIN = 60000;

  private static final String TITLE_HEADER_FORMAT = "%s %s";
  private static final String IATAS_TEMPLATE = "%s - %s";
  /**
   * Renders as a bold time and separator followed by "city - place name (IATA)", and is used for
   * both departure and arrival lines in the summary.
   */
  private static final String SUMMARY_PLACE_TEMPLATE = "<b>%s \u00b7 </b> %s - %s (%s)";
  /**
   * Duration on the first line, then the localized cabin name, carrier code and section id on the
   * second.
   */
  private static final String SUMMARY_FLIGHT_DATA_TEMPLATE = "%s\n%s \u00b7 %s %s";

  private static final String BAGGAGE_INCLUDED_FORMAT = "<b>%s</b>";
  private static final String SEMANTIC_POSITIVE_COLOR_RESOURCE_NAME = "semantic_green_50";
  /**
   * Neutral color used for both the small-bag and the not-included baggage texts. Only full
   * baggage gets the positive color.
   */
  private static final String BASIC_MIDDLE_COLOR_RESOURCE_NAME = "neutral_60";

  public ResultToUiModelMapper(GetLocalizablesInteractor localizablesInteractor, DateHelperInterface dateHelper,
      DurationFormatter durationFormatter, ResourcesController resources, ABTestController abController,
      TravelType travelType, boolean isFullTransparency, int divider, String locale, boolean isMember,
      CabinClassToContentKeyMapper cabinToContentKeyMapper, Market market,
      ResultsPriceCalculator resultsPriceCalculator, boolean shouldShowPrimePrices) {
    this.dateHelper = dateHelper;
    this.durationFormatter = durationFormatter;
    this.resources = resources;
    this.abController = abController;
    this.travelType = travelType;
    this.isFullTransparency = isFullTransparency;
    this.divider = divider;
    this.locale = locale;
    this.isMember = isMember;
    // localizables must be assigned before getFullPriceText runs below, because that method reads
    // the field rather than the parameter.
    this.localizables = localizablesInteractor;
    this.cabinToContentKeyMapper = cabinToContentKeyMapper;
    // Every label is looked up once here, so a change of locale needs a new mapper instance rather
    // than a reused one.
    baggageIncludedText = localizablesInteractor.getString("resultsviewcontroller_baggage_included");
    smallBaggageIncludedText = localizablesInteractor.getString("resultsviewcontroller_small_bag_included");
    baggageNotIncludedText =
        localizablesInteractor.getString("resultsviewcontroller_baggage_not_included");
    commonOutBoundText = localizablesInteractor.getString("common_outbound");
    commonInboundText = localizablesInteractor.getString("common_inbound");
    commonDayText = localizablesInteractor.getString("common_day");
    commonDaysText = localizablesInteractor.getString("common_days");
    this.market = market;
    this.resultsPriceCalculator = resultsPriceCalculator;
    this.shouldShowPrimePrices = shouldShowPrimePrices;
    fullPriceText = getFullPriceText();
    primePerPaxText = localizablesInteractor.getString("prime_resultsviewcontroller_prime_price_per_pax");
    seatsLeftText = localizablesInteractor.getString("noresultsviewcontroller_labelseatsleft");
    commonLegText = localizablesInteractor.getString("common_leg");
    noScalesText = localizablesInteractor.getString("scalesfilterviewcontroller_noscales_text");
    oneScaleText = localizablesInteractor.getString("scalesfilterviewcontroller_1scales_text");
    moreSacalesText = localizablesInteractor.getString("scalesfilterviewcontroller_morescales_text");
    operatedByText = localizablesInteractor.getString("common_operatedbytext");
    extraScalesText = localizablesInteractor.getString("extra_scales");
    continueText = localizablesInteractor.getString("common_buttoncontinue");
    ticketsLeftInSingularText = localizablesInteractor.getString("results_last_1_ticketsleft");
    ticketsLeftInPluralText = localizablesInteractor.getString("results_last_x_ticketsleft");
    freeRebookingText = localizablesInteractor.getString("prime_results_card_free_rebooking");
    this.shouldShowPrimePrices = shouldShowPrimePrices;
  }

  /**
   * Maps the list one by one and keeps its order. An empty list gives an empty result, and a null
   * list throws.
   */
  public List<ResultCardUiModel> from(List<FareItinerary> itineraries) {
    List<ResultCardUiModel> list = new ArrayList<>(itineraries.size());
    for (FareItinerary fareItinerary : itineraries) {
      list.add(from(fareItinerary));
    }
    return list;
  }

  public ResultCardUiModel from(FareItinerary fareItinerary) {
    // The full-price label appears only in full-transparency mode, and the free-rebooking label
    // only when prime prices are shown.
    String fullPrice = isFullTransparency ? fullPriceText : NO_TEXT;
    String freeRebookingTextValue = shouldShowPrimePrices ? freeRebookingText : "";
    String ticketsLeft = createTicketsLeftText(fareItinerary.getTicketsLeft());
    HeaderUiModel headerUiModel;
    // Members get the slashed price first and their own calculated price second, with the
    // per-passenger prime label. Non-members who see prime prices get the regular price first and
    // the prime-toggle price second. Everyone else gets only the regular price, with the prime and
    // rebooking fields left empty.
    if (isMember) {
      String totalPrice = resultsPriceCalculator.calculatePrice(fareItinerary, divider, locale);
      String fullTransparencyPrice = resultsPriceCalculator.calculateSlashedPrice(fareItinerary, divider, locale);
      headerUiModel = new HeaderUiModel(fullTransparencyPrice, totalPrice, primePerPaxText, fullPrice, ticketsLeft,
          freeRebookingTextValue);
    } else {
      if (shouldShowPrimePrices) {
        String totalPricePrimeVisible =
            resultsPriceCalculator.calculatePriceForPrimeToggleActive(fareItinerary, divider, locale);
        String fullTransparencyPrice =
            resultsPriceCalculator.calculatePrice(fareItinerary, divider, locale);
        headerUiModel =
            new HeaderUiModel(fullTransparencyPrice, totalPricePrimeVisible, primePerPaxText, fullPrice,
                ticketsLeft, freeRebookingTextValue);
      } else {
        String totalPricePrimeNotVisible = resultsPriceCalculator.calculatePrice(fareItinerary, divider, locale);
        headerUiModel =
            new HeaderUiModel(totalPricePrimeNotVisible, "", "", fullPrice,
                ticketsLeft, "");
      }
    }
    List<SectionUiModel> results = new ArrayList<>(fareItinerary.getSegmentGroups().size());
    for (SegmentGroup group : fareItinerary.getSegmentGroups()) {
      // A group without a carrier still renders, with empty carrier name and code.
      String carrierName = group.getCarrier() == null ? NO_TEXT : group.getCarrier().getName();
      String carrierCode = group.getCarrier() == null ? NO_TEXT : group.getCarrier().getCode();
      List<String> airlinesLogoList = new ArrayList<>();
      List<SegmentUiModel> segments = new ArrayList<>(group.getSegmentWrappers().size());
      for (SegmentWrapper wrapper : group.getSegmentWrappers()) {
        // The logo list handed to the section is whatever this assignment holds after the loop,
        // that is, the list built from the final wrapper.
        airlinesLogoList = generateAirlinesLogoList(wrapper);
        segments.add(buildUiSegment(wrapper, group));
      }

      results.add(new SectionUiModel(createTitleHeader(group), carrierName, airlinesLogoList, segments,
          fareItinerary.getVirtualInterline(), carrierCode));
    }
    return new ResultCardUiModel(headerUiModel, results, continueText, fareItinerary);
  }

  /**
   * Collects the distinct carrier codes of a wrapper's sections in order of first appearance. For
   * sections flown by carrier codes A, B, A the result is [A, B].
   */
  private List<String> generateAirlinesLogoList(SegmentWrapper wrapper) {
    List<String> airlinesLogoList = new ArrayList<>();
    for (Section section : wrapper.getSectionsObjects()) {
      String logoId = section.getCarrierItem().getCode();
      if (!airlinesLogoList.contains(logoId)) {
        airlinesLogoList.add(logoId);
      }
    }
    return airlinesLogoList;
  }

  /**
   * Requires at least one section in the wrapper, since the first and last sections are read by
   * index. Times, places and extra days span from the first section's departure to the last
   * section's arrival, while the duration and seat count come from the segment itself.
   */
  private SegmentUiModel buildUiSegment(SegmentWrapper searchSegment, SegmentGroup segmentGroup) {
    Segment segment = searchSegment.getSegment();
    Section lastSection = searchSegment.getSectionsObjects().get(searchSegment.getSectionsObjects().size() - 1);
    Section firstSection = searchSegment.getSectionsObjects().get(0);

    Date departureDate = CaltarixDateUtils.createDate(firstSection.getDepartureDate());
    Date arrivalDate = CaltarixDateUtils.createDate(lastSection.getArrivalDate());

    long duration = segment.getDuration();
    Location from = firstSection.getLocationFrom();
    Location to = lastSection.getLocationTo();

    // Only the first section's operating carrier is shown. When it is null the row gets empty
    // text.
    Carrier operatedBy = searchSegment.getSectionsObjects().get(0).getOperatingCarrierObject();

    BaggageIncluded baggageIncluded = segmentGroup.getBaggageIncluded();

    int extraDays = dateHelper.getDifferenceDays(firstSection.getDepartureDate(), lastSection.getArrivalDate());
    int sectionsSize = segment.getSections().size();
    // The summary needs both the A/B flag and a segment with more than one section. A direct
    // flight never shows it.
    boolean showSummary = abController.isSummaryInResultsEnabled() && sectionsSize > 1;
    // Departure and arrival times are formatted through the GMT formatter from the date helper,
    // using the market's time format.
    SimpleDateFormat format = dateHelper.getGmtDateFormat(market.getTimeFormat());
    String departureDateText = format.format(departureDate);
    String arrivalDateText = format.format(arrivalDate);
    String fromToText = obtainDepartureArrivalPlacesText(from, to);
    String extraDaysText = createExtraDaysText(extraDays);
    String durationText = durationFormatter.format(duration);
    String seatsLeft = createSeatsLeftText(segment.getSeats());
    String operatedByCarrier =
        operatedBy == null ? NO_TEXT : createOperatedByCarrierText(operatedBy.getName());
    String itineraryType = createTravelTypeText(sectionsSize);
    // Uses the first section's arrival city and time as the stopover point. Only a two-section
    // segment produces text there.
    String extraScale = createExtraScaleText(sectionsSize, firstSection.getLocationTo().getCityName(), searchSegment,
        firstSection.getArrivalDate());
    String baggageText;
    int baggageColor;
    // A null or unknown baggage value falls to the last branch, which gives empty text and color
    // 0.
    if (baggageIncluded == BaggageIncluded.INCLUDED) {
      baggageText = String.format(BAGGAGE_INCLUDED_FORMAT, baggageIncludedText);
      baggageColor = resources.findColorIdBy(SEMANTIC_POSITIVE_COLOR_RESOURCE_NAME);
    } else if (baggageIncluded == BaggageIncluded.SMALL_BAG_INCLUDED) {
      baggageText = smallBaggageIncludedText;
      baggageColor = resources.findColorIdBy(BASIC_MIDDLE_COLOR_RESOURCE_NAME);
    } else if (baggageIncluded == BaggageIncluded.NOT_INCLUDED) {
      baggageText = baggageNotIncludedText;
      baggageColor = resources.findColorIdBy(BASIC_MIDDLE_COLOR_RESOURCE_NAME);
    } else {
      baggageText = NO_TEXT;
      baggageColor = NO_COLOR;
    }

    // Uses the wrapper's carrier for every summary leg, not each section's own carrier.
    List<SummarySectionUiModel> summarySectionUiModels = createSummarySections(searchSegment.getSectionsObjects(),
        searchSegment.getCarrier(), format);

    return new SegmentUiModel(departureDateText, arrivalDateText, extraDaysText, fromToText, durationText,
        itineraryType, seatsLeft, extraScale, operatedByCarrier, baggageText, baggageColor, showSummary,
        summarySectionUiModels);
  }

  private String obtainDepartureArrivalPlacesText(Location from, Location to) {
    return String.format(IATAS_TEMPLATE, from.getIataCode(), to.getIataCode());
  }

  /**
   * Seats-left text on the segment row and tickets-left text in the header exclude each other,
   * driven by the same A/B flag. When the header legend is on, this row text is always empty.
   */
  private String createSeatsLeftText(Integer numberOfSeats) {
    if(abController.shouldShowTicketLeftLegendInHeader()){
      return NO_TEXT;
    }
    if (numberOfSeats != null && numberOfSeats != NO_SEATS && numberOfSeats < MAX_SEATS) {
      return String.format(seatsLeftText, numberOfSeats);
    }
    return NO_TEXT;
  }

  /**
   * When the header legend is enabled, a count of 1 uses the singular template, and counts from 2
   * to 8 use the plural one, e.g. 3 gives the plural text formatted with 3.
   */
  private String createTicketsLeftText(Integer numberOfTickets) {
    if(!abController.shouldShowTicketLeftLegendInHeader()){
      return NO_TEXT;
    }
    if (numberOfTickets != null && numberOfTickets != NO_TICKETS && numberOfTickets < MAX_TICKETS) {
      if(numberOfTickets > 1){
        return String.format(ticketsLeftInPluralText, numberOfTickets);
      }
      return String.format(ticketsLeftInSingularText, numberOfTickets);
    }
    return NO_TEXT;
  }

  /**
   * One-way trips always say outbound. Round trips say outbound for group index 0 and inbound for
   * any other index. Other trip types number the legs from one, so index 2 becomes the leg label
   * followed by 3.
   */
  private String createTitleHeader(SegmentGroup group) {
    if (travelType == TravelType.SIMPLE) {
      return commonOutBoundText;
    } else if (travelType == TravelType.ROUND) {
      return (group.getSegmentGroupIndex() == 0) ? commonOutBoundText : commonInboundText;
    }
    return String.format(TITLE_HEADER_FORMAT, commonLegText, group.getSegmentGroupIndex() + 1);
  }

  /**
   * Counts sections, not stops. 1 section means no scales, 2 means one scale, 3 or more means
   * several, and 0 or less gives empty text.
   */
  private String createTravelTypeText(int segmentSections) {
    if (segmentSections == 1) {
      return noScalesText;
    } else if (segmentSections == 2) {
      return oneScaleText;
    } else if (segmentSections > 2) {
      return moreSacalesText;
    }
    return NO_TEXT;
  }

  private String createOperatedByCarrierText(String operatedByCarrier) {
    return localizables.getString(OPERATED_BY_CARRIER_FORMAT, operatedByText,
        operatedByCarrier);
  }

  /**
   * For exactly two sections the layover is the second section's departure minus the first
   * section's arrival. An arrival at 10:00 followed by a departure at 12:30 gives 9,000,000 ms,
   * which is split into days, hours and minutes for the formatter.
   */
  private String createExtraScaleText(int scales, String stopoverCityName, SegmentWrapper searchSegment,
      long arrivalDate) {
    String extraScaleText;
    if (scales == 2) {
      ScaleInfoUiModel scaleInfoUiModel =
          getScaleInfo(searchSegment.getSectionsObjects().get(1).getDepartureDate() - arrivalDate);
      extraScaleText =
          localizables.getString(EXTRA_SCALE_FORMAT,
              extraScalesText, stopoverCityName, durationFormatter
                  .format(scaleInfoUiModel.getDays(), scaleInfoUiModel.getHours(), scaleInfoUiModel.getMinutes()));
    } else {
      extraScaleText = NO_TEXT;
    }
    return extraScaleText;
  }

  /**
   * Breaks one millisecond gap into three parts through the date helper, which are then formatted
   * together as a single duration.
   */
  private ScaleInfoUiModel getScaleInfo(Long timeMillis) {
    int extraDays = dateHelper.convertMillisInScaleDays(timeMillis);
    int extraHours = dateHelper.convertMillisInScaleHours(timeMillis);
    int extraMinutes = dateHelper.convertMillisInScaleMins(timeMillis);

    return new ScaleInfoUiModel(extraDays, extraHours, extraMinutes);
  }

  /**
   * Zero extra days shows nothing. A value above 1 uses the plural day word, e.g. 2 gives the
   * formatted text with "2" and the plural word.
   */
  private String createExtraDaysText(int extraDays) {
    String extraDaysText;
    if (extraDays == 0) {
      extraDaysText = NO_TEXT;
    } else {
      String dayText = (extraDays > 1) ? commonDaysText : commonDayText;
      extraDaysText = localizables.getString(EXTRA_DAYS_FORMAT, String.valueOf(extraDays), dayText);
    }
    return extraDaysText;
  }

  /**
   * Interleaves legs and stopovers. Three sections give flight, stopover, flight, stopover,
   * flight, that is 2n-1 entries. A null or empty list gives an empty list.
   */
  private List<SummarySectionUiModel> createSummarySections(List<Section> sections, Carrier carrier,
      SimpleDateFormat simpleDateFormat) {
    List<SummarySectionUiModel> summarySectionUiModelList = new ArrayList<>();
    Section previousSection = null;
    if (sections != null && !sections.isEmpty()) {
      for (Section section : sections) {
        // A stopover is added only between two sections, never before the first or after the last.
        if (previousSection != null) {
          summarySectionUiModelList
              .add(createStopover(section.getDepartureDate() - previousSection.getArrivalDate()));
        }
        summarySectionUiModelList.add(parseFrom(section, carrier, simpleDateFormat));
        previousSection = section;
      }
    }
    return summarySectionUiModelList;
  }

  /**
   * Builds a single leg entry from its departure line, flight-data line and arrival line.
   */
  private SummarySectionUiModel parseFrom(Section section, Carrier carrier, SimpleDateFormat format) {
    return new FlightSectionUiModel.Builder().setDepartureData(createDepartureData(section, format)).setFlightData(
        createFlightData(section, carrier)).setArrivalData(createArrivalData(section, format)).build();
  }

  private String createDepartureData(Section section, SimpleDateFormat format) {
    Location locationFrom = section.getLocationFrom();
    return String.format(SUMMARY_PLACE_TEMPLATE, format.format(section.getDepartureDate()),
        locationFrom.getCityName(), locationFrom.getName(), locationFrom.getIataCode());
  }

  private String createFlightData(Section section, Carrier carrier) {
    // The cabin class is mapped to a content key, which is then resolved to localized text.
    String cabinKey = cabinToContentKeyMapper.from(section.getCabinClass());
    return String.format(SUMMARY_FLIGHT_DATA_TEMPLATE, durationFormatter.format(section.getDuration()),
        localizables.getString(cabinKey), carrier.getCode(), section.getId());
  }

  private String createArrivalData(Section section, SimpleDateFormat format) {
    Location locationTo = section.getLocationTo();
    return String.format(SUMMARY_PLACE_TEMPLATE, format.format(section.getArrivalDate()),
        locationTo.getCityName(), locationTo.getName(), locationTo.getIataCode());
  }

  private SummarySectionUiModel createStopover(long stopoverDurationMillis) {
    String label = localizables.getString(CELLSTOP_LABEL_CHANGEPLANE);
    // Converts the gap to whole minutes by integer division, so 9,000,000 ms becomes 150 and any
    // leftover seconds are dropped.
    String changePlaneDuration = durationFormatter.format(stopoverDurationMillis / MILLIS_TO_MIN);
    return new StopoverSection(label, changePlaneDuration);
  }

  private String getFullPriceText() {
    return localizables.getString("fullprice_results_header_new");
  }
}
