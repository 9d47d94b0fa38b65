/*
 * Turns one stored search into a row model for a list of recent searches. setSearch stores the
 * search and immediately calls drawItem, which derives each display field from it and pushes one
 * LatestSearchItemUiModel to the view. Trip-type parts come from two maps filled in the
 * constructor: one maps each trip type to a builder of origin-destination pairs, the other to an
 * arrow icon id. Only trip types O, R and M are registered, and the getters read search directly,
 * so setSearch must be called before drawItem or any create method.
 */
package com.caltarix.presentation.bookingflow.search;

import com.caltarix.domain.entities.Market;
import com.caltarix.domain.entities.search.SearchSegment;
import com.caltarix.domain.entities.user.StoredSearch;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.domain.resources.ResourcesController;
import com.caltarix.presentation.bookingflow.search.command.DateFormatCommandHandler;
import com.caltarix.presentation.bookingflow.search.model.LatestSearchItemUiModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LatestSearchItemPresenter {

  public static final String DATE_SEPARATOR = " - ";

  /**
   * Price that counts as absent; it is compared by exact float equality against the cheapest
   * price.
   */
  private static final float NO_PRICE = 0.0f;
  private static final String EMPTY_STRING = "";
  private static final int FIRST_SEGMENT_INDEX = 0;

  private final View view;
  private final DateHelperInterface dateHelper;
  private final ResourcesController resourcesController;
  private final Market market;
  private final DateFormatCommandHandler dateFormat;

  private StoredSearch search;
  private Map<StoredSearch.TripType, GetOriginDestinationsListener> originDestinationsMap;
  /**
   * Arrow ids are read from the resources controller once, at construction, not on each draw.
   */
  private Map<StoredSearch.TripType, Integer> tripArrowByTripType;

  public LatestSearchItemPresenter(View view, DateHelperInterface dateHelper, ResourcesController resourcesController, Market market,
      DateFormatCommandHandler dateFormat) {
    this.view = view;
    this.dateHelper = dateHelper;
    this.resourcesController = resourcesController;
    this.market = market;
    this.dateFormat = dateFormat;

    initOriginDestinationMap();
    initTripArrowMap();
  }

  public void setSearch(StoredSearch search) {
    this.search = search;
    drawItem();
  }

  public StoredSearch getSearch() {
    return search;
  }

  public void drawItem() {
    List<List<String>> originDestinations = createOriginDestinations();
    String destinationIata = createDestinationIata();
    String dates = createDates();
    int passengersIconId = createIconPassengers();
    String numPassengers = createNumPassengers();
    int tripArrowId = createTripArrowResourceId();
    String lastSeenPrice = createLastSeenPrice();
    String lastSeenDate = createLastSeenDate();

    LatestSearchItemUiModel item = new LatestSearchItemUiModel(originDestinations, destinationIata, dates, passengersIconId, numPassengers,
        tripArrowId, lastSeenPrice, lastSeenDate);
    view.setData(item);
  }

  public String createLastSeenPrice() {
    // Returns an empty string unless a currency locale exists and the price is not exactly 0.0f. A
    // price of 120.5 with a locale is localized, while a price of 0 gives an empty string.
    return search.getCurrencyLocale() != null && search.getCheapestPrice().floatValue() != NO_PRICE
        ? market.getLocaleEntity().getLocalizedCurrencyValue(search.getCheapestPrice().floatValue(), search.getCurrencyLocale()) : EMPTY_STRING;
  }

  public String createLastSeenDate() {
    long creationTime = search.getCreationDate();
    // Now is taken on each call, so the same search can format differently when it is redrawn
    // later.
    long now = System.currentTimeMillis();
    return dateFormat.getFormattedDate(creationTime, now);
  }

  public List<List<String>> createOriginDestinations() {
    // A trip type with no entry makes get return null, and the call then throws a
    // NullPointerException.
    return originDestinationsMap.get(search.getTripType()).getOriginDestinations();
  }

  public String createDestinationIata() {
    // Always the first segment's destination, so a multi-trip with legs MAD to BCN and BCN to LIS
    // yields BCN.
    return search.getSegmentList().get(FIRST_SEGMENT_INDEX).getDestinationIATACode();
  }

  public String createDates() {
    String dates = "";
    for (SearchSegment segment : search.getSegmentList()) {
      // The separator depends on whether the text so far is empty, not on position. Three dates
      // give "d1 - d2 - d3", but if the first formatted date is empty, the second gets no
      // separator.
      if (dates.isEmpty()) {
        dates = dates.concat(addFormattedDate(segment.getDepartureDate()));
      } else {
        dates = dates.concat(addFormattedDateWithSeparator(segment.getDepartureDate()));
      }
    }

    return dates;
  }

  public int createIconPassengers() {
    // Counts all passenger types together: 1 adult plus 1 infant makes 2 and picks the
    // multiple-passengers icon, while exactly 1 picks the single icon.
    if (search.getNumAdults() + search.getNumChildren() + search.getNumInfants() > 1) {
      return resourcesController.getMoreThanOnePassengerIcon();
    } else {
      return resourcesController.getOnePassengerIcon();
    }
  }

  private List<List<String>> createOneWayOriginDestinations() {
    List<List<String>> originDestinations = new ArrayList<>();
    originDestinations.add(createPairFromSegment(search.getSegmentList().get(FIRST_SEGMENT_INDEX)));

    return originDestinations;
  }

  /**
   * Uses only the first segment, like one-way, so the return leg adds no pair.
   */
  private List<List<String>> createRoundTripOriginDestinations() {
    List<List<String>> originDestinations = new ArrayList<>();
    originDestinations.add(createPairFromSegment(search.getSegmentList().get(FIRST_SEGMENT_INDEX)));

    return originDestinations;
  }

  private List<List<String>> createMultiTripOriginDestinations() {
    List<List<String>> originDestinations = new ArrayList<>();
    for (SearchSegment segment : search.getSegmentList()) {
      originDestinations.add(createPairFromSegment(segment));
    }

    return originDestinations;
  }

  // City names when known, IATA codes otherwise
  private List<String> createPairFromSegment(SearchSegment segment) {
    // Double-brace initialization creates an anonymous ArrayList subclass that holds a reference
    // to this presenter.
    return new ArrayList<String>() {
      {
        this.add(segment.getOrigin() != null ? segment.getOrigin().getCityName() : segment.getOriginIATACode());
        this.add(segment.getDestination() != null ? segment.getDestination().getCityName() : segment.getDestinationIATACode());
      }
    };
  }

  private String addFormattedDateWithSeparator(Long departureDate) {
    return DATE_SEPARATOR + addFormattedDate(departureDate);
  }

  private String addFormattedDate(Long departureDate) {
    return dateHelper.getSimpleDayAndMonthGMT(departureDate);
  }

  private void initOriginDestinationMap() {
    originDestinationsMap = new HashMap<>();
    originDestinationsMap.put(StoredSearch.TripType.O, this::createOneWayOriginDestinations);
    originDestinationsMap.put(StoredSearch.TripType.R, this::createRoundTripOriginDestinations);
    originDestinationsMap.put(StoredSearch.TripType.M, this::createMultiTripOriginDestinations);
  }

  private void initTripArrowMap() {
    tripArrowByTripType = new HashMap<>();
    tripArrowByTripType.put(StoredSearch.TripType.O, resourcesController.getOneDirectionArrow());
    tripArrowByTripType.put(StoredSearch.TripType.R, resourcesController.getBothDirectionsArrow());
    // Multi-trip shares the one-direction arrow with one-way.
    tripArrowByTripType.put(StoredSearch.TripType.M, resourcesController.getOneDirectionArrow());
  }

  private String createNumPassengers() {
    return String.valueOf(search.getNumAdults() + search.getNumChildren() + search.getNumInfants());
  }

  private int createTripArrowResourceId() {
    // Auto-unboxing the Integer throws a NullPointerException if the trip type has no entry.
    return tripArrowByTripType.get(search.getTripType());
  }

  public interface View {
    void setData(LatestSearchItemUiModel item);
  }

  /**
   * Functional interface whose instances the origin-destination map stores as method references.
   */
  public interface GetOriginDestinationsListener {
    List<List<String>> getOriginDestinations();
  }
}
