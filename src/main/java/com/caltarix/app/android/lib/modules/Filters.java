package com.caltarix.app.android.lib.modules;

import com.caltarix.app.android.lib.consts.ScalesTypes;
import com.caltarix.app.android.lib.models.FilterStopModel;
import com.caltarix.app.android.lib.models.FilterTimeModel;
import com.caltarix.app.android.lib.models.FiltersSelected;
import com.caltarix.bookingflow.entity.dc.response.FareItinerary;
import com.caltarix.bookingflow.entity.dc.response.SegmentGroup;
import com.caltarix.domain.entities.Carrier;
import com.caltarix.domain.entities.Location;
import com.caltarix.domain.entities.Section;
import com.caltarix.domain.entities.bookingflow.SegmentWrapper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Filters of the flight results. An itinerary is kept when each of its legs (segment groups)
 * offers at least one flight (segment wrapper) that passes the filter; the input list is never
 * changed.
 */
public final class Filters {

  private static final int MINUTES_BY_HOUR = 60;

  private Filters() {
  }

  /**
   * True as soon as one itinerary offers a direct flight on every leg.
   */
  public static boolean isThereDirectFlights(List<FareItinerary> itineraryResults) {
    return !getFilterOnlyDirectFlight(itineraryResults).isEmpty();
  }

  public static List<FareItinerary> getFilterOnlyDirectFlight(List<FareItinerary> itineraryResults) {
    List<FareItinerary> result = new ArrayList<>();
    for (FareItinerary itinerary : itineraryResults) {
      boolean allLegsDirect = true;
      for (SegmentGroup segmentGroup : itinerary.getSegmentGroups()) {
        boolean legDirect = false;
        for (SegmentWrapper segmentWrapper : segmentGroup.getSegmentWrappers()) {
          if (segmentWrapper.getSectionsObjects().size() == 1) {
            legDirect = true;
            break;
          }
        }
        if (!legDirect) {
          allLegsDirect = false;
          break;
        }
      }
      if (allLegsDirect) {
        result.add(itinerary);
      }
    }
    return result;
  }

  /**
   * Keeps the itineraries whose leg at segmentGroupIndex departs from the given airport or city
   * IATA code on one of its flights.
   */
  public static List<FareItinerary> getFilterDepartureAtIndexSegmentGroup(String iataCode,
      List<FareItinerary> itineraryResults, int segmentGroupIndex) {
    List<FareItinerary> result = new ArrayList<>();
    for (FareItinerary itinerary : itineraryResults) {
      SegmentGroup segmentGroup = getSegmentGroup(itinerary, segmentGroupIndex);
      if (segmentGroup == null) {
        continue;
      }
      for (SegmentWrapper segmentWrapper : segmentGroup.getSegmentWrappers()) {
        if (isLocation(firstSection(segmentWrapper).getLocationFrom(), iataCode)) {
          result.add(itinerary);
          break;
        }
      }
    }
    return result;
  }

  /**
   * Keeps the itineraries whose leg at segmentGroupIndex arrives at the given airport or city IATA
   * code on one of its flights.
   */
  public static List<FareItinerary> getFilterArrivalAtIndexSegmentGroup(String iataCode,
      List<FareItinerary> itineraryResults, int segmentGroupIndex) {
    List<FareItinerary> result = new ArrayList<>();
    for (FareItinerary itinerary : itineraryResults) {
      SegmentGroup segmentGroup = getSegmentGroup(itinerary, segmentGroupIndex);
      if (segmentGroup == null) {
        continue;
      }
      for (SegmentWrapper segmentWrapper : segmentGroup.getSegmentWrappers()) {
        if (isLocation(lastSection(segmentWrapper).getLocationTo(), iataCode)) {
          result.add(itinerary);
          break;
        }
      }
    }
    return result;
  }

  /**
   * Keeps the itineraries that offer, on every leg, a flight operated by one of the carriers
   * (matched by code).
   */
  public static List<FareItinerary> getFilterOnlyByCarriers(List<Carrier> carriers,
      List<FareItinerary> itineraryResults) {
    Set<String> codes = new HashSet<>();
    for (Carrier carrier : carriers) {
      codes.add(carrier.getCode());
    }
    List<FareItinerary> result = new ArrayList<>();
    for (FareItinerary itinerary : itineraryResults) {
      boolean allLegs = true;
      for (SegmentGroup segmentGroup : itinerary.getSegmentGroups()) {
        boolean legFound = false;
        for (SegmentWrapper segmentWrapper : segmentGroup.getSegmentWrappers()) {
          if (segmentWrapper.getCarrier() != null
              && codes.contains(segmentWrapper.getCarrier().getCode())) {
            legFound = true;
            break;
          }
        }
        if (!legFound) {
          allLegs = false;
          break;
        }
      }
      if (allLegs) {
        result.add(itinerary);
      }
    }
    return result;
  }

  /**
   * Applies every filter that is set: carriers, airports, and the stops and times of each leg.
   */
  public static List<FareItinerary> applyFilters(FiltersSelected filtersSelected,
      List<FareItinerary> itineraryResults) {
    List<FareItinerary> result = new ArrayList<>();
    Set<String> carrierCodes = null;
    if (filtersSelected.getCarriers() != null) {
      carrierCodes = new HashSet<>();
      for (Carrier carrier : filtersSelected.getCarriers()) {
        carrierCodes.add(carrier.getCode());
      }
    }
    Set<String> airportCodes = null;
    if (filtersSelected.getAirports() != null) {
      airportCodes = new HashSet<>();
      for (Location airport : filtersSelected.getAirports()) {
        airportCodes.add(airport.getIataCode());
      }
    }
    for (FareItinerary itinerary : itineraryResults) {
      boolean allLegs = true;
      List<SegmentGroup> segmentGroups = itinerary.getSegmentGroups();
      for (int leg = 0; leg < segmentGroups.size() && allLegs; leg++) {
        FilterStopModel stopModel = getLegModel(filtersSelected.getStops(), leg);
        FilterTimeModel timeModel = getLegModel(filtersSelected.getTimes(), leg);
        boolean legFound = false;
        for (SegmentWrapper segmentWrapper : segmentGroups.get(leg).getSegmentWrappers()) {
          if (isCarrierAllowed(segmentWrapper, carrierCodes)
              && areAirportsAllowed(segmentWrapper, airportCodes)
              && isStopAllowed(segmentWrapper, stopModel)
              && isTimeAllowed(segmentWrapper, timeModel)) {
            legFound = true;
            break;
          }
        }
        allLegs = legFound;
      }
      if (allLegs) {
        result.add(itinerary);
      }
    }
    return result;
  }

  private static <T> T getLegModel(List<T> models, int leg) {
    return models != null && leg < models.size() ? models.get(leg) : null;
  }

  private static boolean isCarrierAllowed(SegmentWrapper segmentWrapper, Set<String> carrierCodes) {
    return carrierCodes == null || (segmentWrapper.getCarrier() != null && carrierCodes.contains(
        segmentWrapper.getCarrier().getCode()));
  }

  /**
   * Every airport the flight touches must be among the selected ones.
   */
  private static boolean areAirportsAllowed(SegmentWrapper segmentWrapper, Set<String> airportCodes) {
    if (airportCodes == null) {
      return true;
    }
    for (Section section : segmentWrapper.getSectionsObjects()) {
      if (!isSelectedAirport(section.getLocationFrom(), airportCodes)
          || !isSelectedAirport(section.getLocationTo(), airportCodes)) {
        return false;
      }
    }
    return true;
  }

  private static boolean isSelectedAirport(Location location, Set<String> airportCodes) {
    return location == null || airportCodes.contains(location.getIataCode());
  }

  private static boolean isStopAllowed(SegmentWrapper segmentWrapper, FilterStopModel stopModel) {
    if (stopModel == null) {
      return true;
    }
    int stops = segmentWrapper.getSectionsObjects().size() - 1;
    ScalesTypes scalesType = stops == 0 ? ScalesTypes.DIRECT
        : stops == 1 ? ScalesTypes.ONE_SCALE : ScalesTypes.MORE_SCALES;
    if (stopModel.getScalesSelected() == null
        || !stopModel.getScalesSelected().contains(scalesType)) {
      return false;
    }
    if (scalesType != ScalesTypes.DIRECT) {
      for (Section section : segmentWrapper.getSectionsObjects()) {
        if (toHours(section.getDuration()) > stopModel.getMaxScaleDurationHours()) {
          return false;
        }
      }
    }
    return true;
  }

  private static boolean isTimeAllowed(SegmentWrapper segmentWrapper, FilterTimeModel timeModel) {
    if (timeModel == null) {
      return true;
    }
    long departure = firstSection(segmentWrapper).getDepartureDate();
    long arrival = lastSection(segmentWrapper).getArrivalDate();
    if (timeModel.getDepartureMinDate() != null && departure < timeModel.getDepartureMinDate().getTime()
        || timeModel.getDepartureMaxDate() != null && departure > timeModel.getDepartureMaxDate().getTime()
        || timeModel.getArrivalMinDate() != null && arrival < timeModel.getArrivalMinDate().getTime()
        || timeModel.getArrivalMaxDate() != null && arrival > timeModel.getArrivalMaxDate().getTime()) {
      return false;
    }
    return timeModel.getMaxFlightHours() <= 0
        || toHours(segmentWrapper.getSegment().getDuration()) <= timeModel.getMaxFlightHours();
  }

  /**
   * Whole hours of a duration in minutes, as the filter widgets count them (150 gives 2).
   */
  private static long toHours(Long durationMinutes) {
    return durationMinutes == null ? 0 : durationMinutes / MINUTES_BY_HOUR;
  }

  private static SegmentGroup getSegmentGroup(FareItinerary itinerary, int index) {
    List<SegmentGroup> segmentGroups = itinerary.getSegmentGroups();
    return index < segmentGroups.size() ? segmentGroups.get(index) : null;
  }

  private static Section firstSection(SegmentWrapper segmentWrapper) {
    return segmentWrapper.getSectionsObjects().get(0);
  }

  private static Section lastSection(SegmentWrapper segmentWrapper) {
    List<Section> sections = segmentWrapper.getSectionsObjects();
    return sections.get(sections.size() - 1);
  }

  private static boolean isLocation(Location location, String iataCode) {
    return location != null && (iataCode.equals(location.getIataCode())
        || iataCode.equals(location.getCityIataCode()));
  }
}
