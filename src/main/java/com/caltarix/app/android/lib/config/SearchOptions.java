package com.caltarix.app.android.lib.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.Until;
import com.caltarix.app.android.lib.models.SpinnerItemModel;
import com.caltarix.app.android.lib.models.dto.BaggageSelectionDTO;
import com.caltarix.bookingflow.entity.dc.FlightSegment;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.ResidentItinerary;
import com.caltarix.domain.entities.dc.CabinClass;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.search.TravelType;
import com.caltarix.prime.primedeals.domain.PrimeDealResultsTrackingParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Class defining the options of a search, with a Builder pattern implementation
 */
@Deprecated
public class SearchOptions implements Serializable {

  @Expose
  private long id;

  @Expose
  private int numberOfAdults;
  @Expose
  private int numberOfBabies;
  @Expose
  private int numberOfKids;
  @Expose
  private boolean directFlight;
  @Deprecated
  @Expose
  @Until(3.0)
  private SpinnerItemModel<CabinClass> cabinClass;

  @Expose
  private List<FlightSegment> flightSegments;
  private Integer buyPath;

  @Expose
  private ResidentItinerary residentItinerary;

  @Expose
  private List<BaggageSelectionDTO> selectedBaggage;
  @Expose
  private List<BaggageSelectionDTO> includedBaggage;
  @Expose
  private int numBaggage;

  @Expose
  private double lowestPrice;

  @Expose
  private String locale;

  private PrimeDealResultsTrackingParams primeDealResultsTrackingParams;

  @Expose
  private Double price = null;

  private String searchSource;

  @Expose
  private int multiDestinationIndex;

  @Expose
  private boolean isResident;

  private long searchDate;

  @Expose
  private TravelType travelType;

  @Expose
  private CabinClass cabinClassV2;

  @Expose
  private transient String mAirline;

  private boolean executeSearch;

  private HashMap<String, String> prefilters = new HashMap<>();

  /**
   * Builder constructor
   *
   * @param numberOfAdults number of adults.
   * @param numberOfBabies number of babies.
   * @param numberOfKids number of kids.
   * @param directFlight direct flight search or any direction
   * @param cabinClass Enumeration of the available cabin classes
   * @param travelType the available list of the available travel types
   * @param flightSegments day, origin and destination of the travel
   * @param isResident is resident param
   */
  public SearchOptions(int numberOfAdults, int numberOfBabies, int numberOfKids,
      boolean directFlight, CabinClass cabinClass, TravelType travelType,
      List<FlightSegment> flightSegments, boolean isResident) {
    this.numberOfAdults = numberOfAdults;
    this.numberOfBabies = numberOfBabies;
    this.numberOfKids = numberOfKids;
    this.directFlight = directFlight;
    this.cabinClassV2 = cabinClass;
    this.travelType = travelType;
    this.flightSegments = flightSegments;
    this.isResident = isResident;
    // The multi-destination index starts at 1 in both constructors.
    this.multiDestinationIndex = 1;
  }

  public SearchOptions(Configuration configuration) {
    this.numberOfAdults = configuration.getDefaultNumberOfAdults();
    this.numberOfKids = configuration.getDefaultNumberOfChildren();
    this.numberOfBabies = configuration.getDefaultNumberOfInfants();
    // Zero marks the search date as not set. Only the Builder stamps a real time.
    this.searchDate = 0;
    List<CabinClass> cabinClasses = configuration.getCabinClasses();
    // With an empty cabin class list, cabinClassV2 stays null.
    if (cabinClasses.size() > 0) {
      this.cabinClassV2 = cabinClasses.get(0);
    }
    this.multiDestinationIndex = 1;
  }

  @Override public int hashCode() {
    return Objects.hash(numberOfAdults, numberOfBabies, numberOfKids, directFlight, cabinClassV2,
        travelType);
  }

  public long getSearchDate() {
    return searchDate;
  }

  public void setSearchDate(long searchDate) {
    this.searchDate = searchDate;
  }

  /**
   * get number of adults
   *
   * @return number of adults
   */
  public int getNumberOfAdults() {
    return numberOfAdults;
  }

  /**
   * set number of adults
   *
   * @param numberOfAdults number of adults
   */
  public void setNumberOfAdults(int numberOfAdults) {
    this.numberOfAdults = numberOfAdults;
  }

  /**
   * get direct flight
   *
   * @return true in case if direct flight or false -1- stops
   */
  public boolean isDirectFlight() {
    return directFlight;
  }

  /**
   * set direct flight
   *
   * @param directFlight true in case if direct flight or false -1 stop-
   */
  public void setDirectFlight(boolean directFlight) {
    this.directFlight = directFlight;
  }

  /**
   * get number of babies
   *
   * @return number of babies
   */
  public int getNumberOfBabies() {
    return numberOfBabies;
  }

  /**
   * set number of babies
   *
   * @param numberOfBabies number of babies
   */
  public void setNumberOfBabies(int numberOfBabies) {
    this.numberOfBabies = numberOfBabies;
  }

  /**
   * get number of kids
   *
   * @return number of kids
   */
  public int getNumberOfKids() {
    return numberOfKids;
  }

  /**
   * set number of kids
   *
   * @param numberOfKids number of kids
   */
  public void setNumberOfKids(int numberOfKids) {
    this.numberOfKids = numberOfKids;
  }

  /**
   * get cabin class
   *
   * @return cabin class
   */
  public CabinClass getCabinClass() {
    return cabinClassV2;
  }

  public void setCabinClass(CabinClass cabinClass) {
    this.cabinClassV2 = cabinClass;
  }

  public void setPrice(Double price) {
    this.price = price;
  }

  public Double getPrice() {
    return price;
  }

  public PrimeDealResultsTrackingParams getPrimeDealResultsTrackingParams() {
    return primeDealResultsTrackingParams;
  }

  /**
   * @param primeDealResultsTrackingParams Tracking params for a Prime Deal
   */
  public void setPrimeDealResultsTrackingParams(
      PrimeDealResultsTrackingParams primeDealResultsTrackingParams) {
    this.primeDealResultsTrackingParams = primeDealResultsTrackingParams;
  }

  public void setSearchSource(String searchSource) {
    this.searchSource = searchSource;
  }

  public String getSearchSource() {
    return searchSource;
  }

  /**
   * Copies the deprecated cabin class into the current one when the current one is not set
   */
  public void updateCabinClass() {
    // Only fills the current cabin class when it is still null, so a value already set is never
    // overwritten. When the deprecated field is null, nothing changes.
    if (cabinClass != null && cabinClassV2 == null) {
      cabinClassV2 = cabinClass.getItem();
    }
  }

  /**
   * Get travel type
   *
   * @return Travel type
   */
  public TravelType getTravelType() {
    return travelType;
  }

  /**
   * Set travel type
   *
   * @param travelType Travel type
   */
  public void setTravelType(TravelType travelType) {
    this.travelType = travelType;
  }

  /**
   * The total counts adults, babies and kids together; for example, 2 + 1 + 1 gives 4.
   */
  public int getTotalPassengers() {
    return numberOfAdults + numberOfBabies + numberOfKids;
  }

  /**
   * Get flight segments
   *
   * @return Flight segments
   */
  public List<FlightSegment> getFlightSegments() {
    return flightSegments;
  }

  /**
   * Set flight segments
   *
   * @param flightSegments Flight segments
   */
  public void setFlightSegments(List<FlightSegment> flightSegments) {
    this.flightSegments = flightSegments;
  }

  /**
   * get num baggage
   *
   * @return num baggage
   */
  public int getNumBaggages() {
    return this.numBaggage;
  }

  /**
   * set num baggage
   *
   * @param numBaggage num baggage
   */
  public void setNumBaggages(int numBaggage) {
    this.numBaggage = numBaggage;
  }

  @Override public boolean equals(Object obj) {
    if (obj instanceof SearchOptions) {
      SearchOptions searchOptionsObj = (SearchOptions) obj;
      // Segments are compared pairwise by position, so the same legs in a different order are not
      // equal. Lists of different length are never equal.
      if (flightSegments != null && searchOptionsObj.getFlightSegments() != null
          && flightSegments.size() == searchOptionsObj.getFlightSegments().size()) {
        for (int i = 0; i < flightSegments.size(); i++) {
          FlightSegment flightSegment = flightSegments.get(i);
          FlightSegment segment = searchOptionsObj.getFlightSegments().get(i);
          if (!isValidDepartureCity(flightSegment, segment) || !isValidArrivalCity(flightSegment,
              segment) || !isValidDate(flightSegment, segment)) {
            return false;
          }
        }
        // Searches without segments are never equal
        return !flightSegments.isEmpty() && isValidTravelType(searchOptionsObj);
      }
      return false;
    }
    return false;
  }

  private boolean isValidDepartureCity(FlightSegment flightSegment, FlightSegment segment) {
    // A null departure city on either side makes the segments unequal, even when both are null.
    return flightSegment.getDepartureCity() != null
        && segment.getDepartureCity() != null
        && flightSegment.getDepartureCity().equals(segment.getDepartureCity());
  }

  private boolean isValidArrivalCity(FlightSegment flightSegment, FlightSegment segment) {
    // Same rule as the departure city: null on either side means not equal.
    return flightSegment.getArrivalCity() != null
        && segment.getArrivalCity() != null
        && flightSegment.getArrivalCity().equals(segment.getArrivalCity());
  }

  private boolean isValidDate(FlightSegment flightSegment, FlightSegment segment) {
    // A zero date counts as unset, so a segment with no date never matches anything, not even
    // another undated segment.
    if (flightSegment.getDate() == 0 || segment.getDate() == 0) {
      return false;
    }
    // Both timestamps have their millisecond field cleared before comparing. Two dates within the
    // same second count as equal, e.g. 10 000 and 10 999 both become 10 000.
    Calendar flightSegmentData = GregorianCalendar.getInstance();
    flightSegmentData.setTimeInMillis(flightSegment.getDate());
    flightSegmentData.set(Calendar.MILLISECOND, 0);
    Calendar segmentDate = GregorianCalendar.getInstance();
    segmentDate.setTimeInMillis(segment.getDate());
    segmentDate.set(Calendar.MILLISECOND, 0);
    return flightSegmentData.getTimeInMillis() == segmentDate.getTimeInMillis();
  }

  /**
   * Besides the segments, only the travel type, the three passenger counts, the deprecated and
   * current cabin classes and the direct flag are compared. Id, prices, baggage, locale, airline and prefilters
   * play no part.
   */
  private boolean isValidTravelType(SearchOptions searchOptionsObj) {
    return travelType == searchOptionsObj.getTravelType()
        && numberOfAdults == searchOptionsObj.numberOfAdults
        && numberOfBabies == searchOptionsObj.numberOfBabies
        && numberOfKids == searchOptionsObj.numberOfKids
        && cabinClass == searchOptionsObj.cabinClass
        && Objects.equals(cabinClassV2, searchOptionsObj.cabinClassV2)
        && directFlight == searchOptionsObj.directFlight;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public ResidentItinerary getResident() {
    return residentItinerary;
  }

  public List<BaggageSelectionDTO> getSelectedBaggage() {
    return selectedBaggage;
  }

  public void setSelectedBaggage(List<BaggageSelectionDTO> selectedBaggage) {
    this.selectedBaggage = selectedBaggage;
  }

  public List<BaggageSelectionDTO> getIncludedBaggage() {
    return includedBaggage;
  }

  public void setIncludedBaggage(List<BaggageSelectionDTO> includedBaggage) {
    this.includedBaggage = includedBaggage;
  }

  public FlightSegment getFirstSegment() {
    // Throws IndexOutOfBoundsException on an empty segment list, and NullPointerException if
    // segments were never set.
    return this.flightSegments.get(0);
  }

  public FlightSegment getLastSegment() {
    // Same preconditions as getFirstSegment: the list must be non-null and non-empty.
    return this.flightSegments.get(this.flightSegments.size() - 1);
  }

  public double getLowestPrice() {
    return lowestPrice;
  }

  public void setLowestPrice(double lowestPrice) {
    this.lowestPrice = lowestPrice;
  }

  public String getLocale() {
    return locale;
  }

  public void setLocale(String locale) {
    this.locale = locale;
  }

  public int getMultiDestinationIndex() {
    return multiDestinationIndex;
  }

  public void setMultiDestinationIndex(int multiDestinationIndex) {
    this.multiDestinationIndex = multiDestinationIndex;
  }

  public boolean isResident() {
    return isResident;
  }

  public void setResident(ResidentItinerary residentItinerary) {
    this.residentItinerary = residentItinerary;
  }

  public void setIsResident(boolean isResident) {
    this.isResident = isResident;
  }

  public String getAirline() {
    return mAirline;
  }

  public void setAirline(String airline) {
    this.mAirline = airline;
  }

  public boolean isExecuteSearch() {
    return executeSearch;
  }

  public void setExecuteSearch(boolean executeSearch) {
    this.executeSearch = executeSearch;
  }

  /**
   * Returns the live map, so changes made by the caller affect this object.
   */
  public HashMap<String, String> getPrefilters() {
    return prefilters;
  }

  public void setPrefilters(HashMap<String, String> prefilters) {
    this.prefilters = prefilters;
  }

  public void addPrefilter(String forKey, String value) {
    prefilters.put(forKey, value);
  }

  public Integer getBuyPath() {
    return buyPath;
  }

  public void setBuyPath(Integer buyPath) {
    this.buyPath = buyPath;
  }

  /**
   * Builder pattern implementation
   */
  public static class Builder {
    // default params to build SearchOptions
    private int mNumberOfAdults;
    private int mNumberOfKids;
    private int mNumberOfInfants;
    private boolean mDirectFlight;
    /**
     * Cabin class stays CabinClass.DEFAULT unless setCabinClass is called.
     */
    private CabinClass mCabinClass = CabinClass.DEFAULT;
    private TravelType mTravelType;
    private List<FlightSegment> mFlightSegments;
    private boolean mIsResident;
    private String mAirline;
    private boolean executeSearch;
    private HashMap<String, String> prefilters;

    /**
     * Builder constructor with mandatory params
     */
    public Builder(Configuration configuration) {
      mNumberOfAdults = configuration.getDefaultNumberOfAdults();
      mNumberOfKids = configuration.getDefaultNumberOfChildren();
      mNumberOfInfants = configuration.getDefaultNumberOfInfants();
      // By default, the built options do not ask for the search to run.
      executeSearch = false;
    }

    public Builder setNumberOfAdults(int numAdults) {
      mNumberOfAdults = numAdults;
      return this;
    }

    public Builder setNumberOfInfants(int numInfants) {
      mNumberOfInfants = numInfants;
      return this;
    }

    public Builder setNumberOfKids(int numKids) {
      mNumberOfKids = numKids;
      return this;
    }

    public Builder setDirectFlight(boolean directFlight) {
      mDirectFlight = directFlight;
      return this;
    }

    /**
     * Set cabin class
     */
    public Builder setCabinClass(CabinClass selectedCabinClass) {
      mCabinClass = selectedCabinClass;
      return this;
    }

    /**
     * Get travel type
     *
     * @return Travel type
     */
    public TravelType getTravelType() {
      return mTravelType;
    }

    /**
     * Set travel type
     *
     * @param selectedTravelType Travel type
     */
    public Builder setTravelType(TravelType selectedTravelType) {
      mTravelType = selectedTravelType;
      return this;
    }

    /**
     * Get flight segments
     *
     * @return Flight segments
     */
    public List<FlightSegment> getFlightSegments() {
      return mFlightSegments;
    }

    /**
     * Set flight segments
     *
     * @param flightSegments Flight segments
     */
    public Builder setFlightSegments(List<FlightSegment> flightSegments) {
      mFlightSegments = flightSegments;
      return this;
    }

    /**
     * Set resident
     *
     * @param isResident resident param
     */
    public Builder setIsResident(boolean isResident) {
      mIsResident = isResident;
      return this;
    }

    /**
     * Add departure city into segment index
     */
    public Builder addDeparture(int index, String departure) {
      List<FlightSegment> segments = getSegments();
      // Pads the list with empty segments until the index exists. For example, index 2 on an empty
      // list adds three segments, and segments 0 and 1 stay blank. A negative index skips the
      // loop, and get() then throws.
      while (index > segments.size() - 1) {
        segments.add(new FlightSegment());
      }
      City city = new City();
      city.setIataCode(departure);
      segments.get(index).setDepartureCity(city);
      return this;
    }

    /**
     * Add departure city into segment index
     */
    public Builder addDeparture(int index, City departure) {
      List<FlightSegment> segments = getSegments();
      // Same padding as the String overload.
      while (index > segments.size() - 1) {
        segments.add(new FlightSegment());
      }
      segments.get(index).setDepartureCity(departure);
      return this;
    }

    /**
     * Add arrival city into segment index
     */
    public Builder addArrival(int index, String arrival) {
      List<FlightSegment> segments = getSegments();
      // Same padding rule as addDeparture.
      while (index > segments.size() - 1) {
        segments.add(new FlightSegment());
      }
      City city = new City();
      city.setIataCode(arrival);
      segments.get(index).setArrivalCity(city);
      return this;
    }

    /**
     * Add arrival city into segment index
     */
    public Builder addArrival(int index, City arrival) {
      List<FlightSegment> segments = getSegments();
      // Same padding rule as addDeparture.
      while (index > segments.size() - 1) {
        segments.add(new FlightSegment());
      }
      segments.get(index).setArrivalCity(arrival);
      return this;
    }

    /**
     * Add departure date into segment index
     */
    public Builder addDepartureDate(int index, long departDate) {
      List<FlightSegment> segments = getSegments();
      // Same padding rule as addDeparture. The date is stored as given, with no check on its
      // value.
      while (index > segments.size() - 1) {
        segments.add(new FlightSegment());
      }
      segments.get(index).setDate(departDate);
      return this;
    }

    /**
     * Returns the list of segments creating an instance just when needed
     */
    private List<FlightSegment> getSegments() {
      // The list is created on first use, so a builder that never adds segments passes null to the
      // SearchOptions.
      if (mFlightSegments == null) {
        mFlightSegments = new ArrayList<>();
      }
      return mFlightSegments;
    }

    /**
     * Add the airline name if it is needed
     *
     * @return Builder object to keep on with the builder pattern flow
     */
    public Builder addAirline(String airline) {
      mAirline = airline;
      return this;
    }

    /**
     * Generates a new SearchOptions object
     *
     * @return New SearchOptions object
     */
    public SearchOptions build() {
      // Infants go in before kids to match the constructor's babies-then-kids parameter order.
      // Swapping them would silently exchange the two counts. The builder's segment list is passed
      // by reference, so adding segments through this builder after build() also changes the built
      // object.
      SearchOptions searchOptions =
          new SearchOptions(mNumberOfAdults, mNumberOfInfants, mNumberOfKids, mDirectFlight,
              mCabinClass, mTravelType, mFlightSegments, mIsResident);
      // Every build() call stamps the current time, so two builds from one builder get different
      // search dates.
      searchOptions.setSearchDate(System.currentTimeMillis());
      searchOptions.setAirline(mAirline);
      searchOptions.setExecuteSearch(executeSearch);
      return searchOptions;
    }

    public void setExecuteSearch(boolean executeSearch) {
      this.executeSearch = executeSearch;
    }
  }
}
