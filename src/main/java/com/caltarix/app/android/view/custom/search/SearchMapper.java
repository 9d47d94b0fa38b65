/*
 * Converts between the form-side SearchOptions and the domain Search model in both directions,
 * with a list overload for many searches at once. Segments go through SegmentMapper and cabin
 * class through CabinClassMapper; passenger counts, flags, prefilters, price and buy path are
 * copied field by field. When a Search is mapped back, resident searches get a ResidentItinerary
 * from ResidentDiscountController, and PrimeDealSearch instances also get their tracking params
 * and a fixed search source. The Configuration given at construction is handed to every
 * SearchOptions this class creates.
 */
package com.caltarix.app.android.view.custom.search;

import com.caltarix.app.android.lib.config.SearchOptions;
import com.caltarix.bookingflow.search.controller.ResidentDiscountController;
import com.caltarix.domain.entities.CabinClassMapper;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.ResidentItinerary;
import com.caltarix.domain.entities.passengers.Passengers;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.entities.search.Segment;
import com.caltarix.prime.primedeals.domain.PrimeDealSearch;

import java.util.ArrayList;
import java.util.List;

public class SearchMapper {

  private final ResidentDiscountController residentDiscountController;
  private final SegmentMapper segmentMapper;
  private final CabinClassMapper cabinMapper;
  /**
   * Search source written onto options built from a PrimeDealSearch.
   */
  private final String PRIME_DEALS_SOURCE = "PRIME_DEALS";

  /**
   * Passed into each new SearchOptions built by from(Search).
   */
  private Configuration configuration;
  private Integer buyPath;

  public SearchMapper(ResidentDiscountController residentDiscountController,
      Configuration configuration) {
    this.residentDiscountController = residentDiscountController;
    this.configuration = configuration;

    cabinMapper = new CabinClassMapper();
    segmentMapper = new SegmentMapper();
  }

  /**
   * The shape of the segments depends on the travel type. ROUND gives at most one RoundSegment,
   * and any other type gives one Segment per flight segment. A null flight-segment list gives a
   * Search with no segments. Only the resident flag is copied here; no itinerary lookup happens in
   * this direction.
   */
  public Search from(SearchOptions searchOptions) {
    Search search = new Search();

    search.addSegments(segmentMapper.mapFlightSegments(searchOptions.getTravelType(),
        searchOptions.getFlightSegments()));

    search.setPassengers(
        new Passengers(searchOptions.getNumberOfAdults(), searchOptions.getNumberOfKids(),
            searchOptions.getNumberOfBabies()));

    search.setWantDirectFlights(searchOptions.isDirectFlight());
    search.setIsResident(searchOptions.isResident());
    search.setCabinClass(cabinMapper.from(searchOptions.getCabinClass()));
    search.setTravelType(searchOptions.getTravelType());
    search.setPrefilters(searchOptions.getPrefilters());
    search.setPrice(searchOptions.getPrice());
    search.setBuyPath(searchOptions.getBuyPath());

    return search;
  }

  public SearchOptions from(Search search) {

    SearchOptions searchOptions = new SearchOptions(configuration);

    searchOptions.setTravelType(search.getTravelType());
    // A RoundSegment expands into two flight segments here, the outbound and a reversed return.
    searchOptions.setFlightSegments(segmentMapper.mapSegments(search.getSegments()));
    searchOptions.setNumberOfAdults(search.getPassengers().getAdults());
    searchOptions.setNumberOfBabies(search.getPassengers().getBabies());
    searchOptions.setNumberOfKids(search.getPassengers().getChildren());
    searchOptions.setDirectFlight(search.wantDirectFlights());
    searchOptions.setIsResident(search.isResident());
    searchOptions.setPrice(search.getPrice());

    // The lookup only runs for resident searches. For other searches the resident itinerary keeps
    // whatever default SearchOptions has.
    if (search.isResident()) {
      searchOptions.setResident(findResidentItinerary(search));
    }

    searchOptions.setCabinClass(cabinMapper.from(search.getCabinClass()));
    searchOptions.setPrefilters(search.getPrefilters());

    // Only the PrimeDealSearch subtype carries results-tracking params, so only those searches are
    // tagged with PRIME_DEALS_SOURCE.
    if (search instanceof PrimeDealSearch) {
      searchOptions.setPrimeDealResultsTrackingParams(((PrimeDealSearch) search).getResultsTracking());
      searchOptions.setSearchSource(PRIME_DEALS_SOURCE);
    }

    searchOptions.setBuyPath(search.getBuyPath());
    return searchOptions;
  }

  /**
   * Asks the controller about each segment's origin and destination in order and stops at the
   * first non-null itinerary. For example, if A→B gives null and B→C gives X, the result is X and
   * later segments are not queried. The result is null when there are no segments or none
   * qualifies.
   */
  private ResidentItinerary findResidentItinerary(Search search) {

    ResidentItinerary residentItinerary = null;

    for (Segment segment : search.getSegments()) {
      residentItinerary =
          residentDiscountController.applyResidentDiscount(segment.getOrigin(), segment.getDestination());

      if (residentItinerary != null) {
        break;
      }
    }
    return residentItinerary;
  }

  /**
   * Maps each search through from(Search), keeping input order. The list is presized to the input
   * size.
   */
  public List<SearchOptions> from(List<Search> searches) {
    List<SearchOptions> searchOptions = new ArrayList<>(searches.size());

    for (Search search : searches) {
      searchOptions.add(from(search));
    }

    return searchOptions;
  }
}
