/*
 * Holds one saved flight search of a user: passenger counts, cabin, trip type, flags, an optional
 * cheapest price with its currency locale, and an ordered list of SearchSegment legs. Three
 * constructors each fill a different subset of fields, and setters change the rest afterwards.
 * equals matches two searches by their legs (origin and destination codes plus departure time to
 * the second), trip type and passenger counts. It ignores ids, cabin class, flags, price and
 * creation date. hashCode mixes only fields that equals also checks, so searches that compare
 * equal hash alike.
 */
package com.caltarix.domain.entities.user;

import com.caltarix.domain.entities.search.SearchSegment;

import java.io.Serializable;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class StoredSearch implements Serializable {

	public enum TripType {
		O, R, M, UNKNOWN
	}

	public enum CabinClass {
		BUSINESS, FIRST, PREMIUM_ECONOMY, ECONOMIC_DISCOUNTED, TOURIST, UNKNOWN
	}

	private long id;

	private long storedSearchId;

	private int numAdults;

	private int numChildren;

	private int numInfants;

	private boolean isDirectFlight;

	/**
	 * Not set by any constructor, so it stays false until setIsResident is called.
	 */
	private boolean isResident;

	private CabinClass cabinClass;

	private TripType tripType;

	/**
	 * Boxed, so it may be null, as it is after the second constructor.
	 */
	private Float cheapestPrice;

	private String currencyLocale;

	private boolean isSynchronized;

	private long userId;

	private long creationDate;

	/**
	 * No setter exists, so only the second and third constructors supply segments; the list is
	 * kept by reference, not copied.
	 */
	private List<SearchSegment> segmentList;

	public StoredSearch() {
	}

	/**
	 * Leaves segmentList null, so an instance built here never equals another until segments are
	 * supplied some other way.
	 */
	public StoredSearch(long id, long storedSearchId, int numAdults, int numChildren, int numInfants,
			boolean isDirectFlight, CabinClass cabinClass, TripType tripType, Float cheapestPrice, String currencyLocale,
			boolean isSynchronized, long creationDate, long userId) {
		this.id = id;
		this.storedSearchId = storedSearchId;
		this.numAdults = numAdults;
		this.numChildren = numChildren;
		this.numInfants = numInfants;
		this.isDirectFlight = isDirectFlight;
		this.cabinClass = cabinClass;
		this.tripType = tripType;
		this.cheapestPrice = cheapestPrice;
		this.currencyLocale = currencyLocale;
		this.isSynchronized = isSynchronized;
		this.userId = userId;
		this.creationDate = creationDate;
	}

	/**
	 * Takes segments in place of cheapestPrice and currencyLocale; the third constructor takes all
	 * of them.
	 */
	public StoredSearch(long id, long storedSearchId, int numAdults, int numChildren, int numInfants,
						boolean isDirectFlight, CabinClass cabinClass, TripType tripType, boolean isSynchronized,
						List<SearchSegment> segmentList, long creationDate, long userId) {
		this.id = id;
		this.storedSearchId = storedSearchId;
		this.numAdults = numAdults;
		this.numChildren = numChildren;
		this.numInfants = numInfants;
		this.isDirectFlight = isDirectFlight;
		this.cabinClass = cabinClass;
		this.tripType = tripType;
		this.isSynchronized = isSynchronized;
		this.segmentList = segmentList;
		this.userId = userId;
		this.creationDate = creationDate;
	}

	public StoredSearch(long id, long storedSearchId, int numAdults, int numChildren, int numInfants,
			boolean isDirectFlight, CabinClass cabinClass, TripType tripType, boolean isSynchronized,
			List<SearchSegment> segmentList, long creationDate, long userId, Float cheapestPrice, String currencyLocale) {

		this.id = id;
		this.storedSearchId = storedSearchId;
		this.numAdults = numAdults;
		this.numChildren = numChildren;
		this.numInfants = numInfants;
		this.isDirectFlight = isDirectFlight;
		this.cabinClass = cabinClass;
		this.tripType = tripType;
		this.isSynchronized = isSynchronized;
		this.segmentList = segmentList;
		this.userId = userId;
		this.creationDate = creationDate;
		this.cheapestPrice = cheapestPrice;
		this.currencyLocale = currencyLocale;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getStoredSearchId() {
		return storedSearchId;
	}

	public void setStoredSearchId(long storedSearchId) {
		this.storedSearchId = storedSearchId;
	}

	public int getNumAdults() {
		return numAdults;
	}

	public int getNumChildren() {
		return numChildren;
	}

	public int getNumInfants() {
		return numInfants;
	}

	public void setDirectFlight(boolean directFlight) {
		isDirectFlight = directFlight;
	}

	public boolean getIsDirectFlight() {
		return isDirectFlight;
	}

	public boolean isResident() {
		return isResident;
	}

	public void setIsResident(boolean isResident) {
		this.isResident = isResident;
	}

	public void setCabinClass(CabinClass cabinClass) {
		this.cabinClass = cabinClass;
	}

	public CabinClass getCabinClass() {
		return cabinClass;
	}

	public void setTripType(TripType tripType) {
		this.tripType = tripType;
	}

	public TripType getTripType() {
		return tripType;
	}

	public Float getCheapestPrice() {
		return cheapestPrice;
	}

	public void setCheapestPrice(Float cheapestPrice) {
		this.cheapestPrice = cheapestPrice;
	}

	public String getCurrencyLocale() {
		return currencyLocale;
	}

	public void setCurrencyLocale(String currencyLocale) {
		this.currencyLocale = currencyLocale;
	}

	public boolean isSynchronized() {
		return isSynchronized;
	}

	public void setSynchronized(boolean isSynchronized) {
		this.isSynchronized = isSynchronized;
	}

	/**
	 * Returns the held list itself, so changes made through it alter what equals and hashCode see.
	 */
	public List<SearchSegment> getSegmentList() {
		return segmentList;
	}

	public long getUserId() {
		return userId;
	}

	public long getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(long creationDate) {
		this.creationDate = creationDate;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof StoredSearch)) {
			return false;
		}
		StoredSearch storedSearchAux = (StoredSearch) object;
		// Set to true only inside the loop, so two lists that are both of size zero also compare
		// unequal.
		boolean isEqual = false;
		// Segments are compared by position, so the same legs in a different order are not equal.
		// A null list on either side never matches.
		if (segmentList != null && storedSearchAux.getSegmentList() != null
				&& segmentList.size() == storedSearchAux.getSegmentList().size()) {
			for (int i = 0; i < segmentList.size(); i++) {
				SearchSegment thisSegment = segmentList.get(i);
				SearchSegment auxSegment = storedSearchAux.getSegmentList().get(i);
				// The first leg that differs in origin, destination or departure second ends the
				// comparison at once.
				if (!isValidDepartureCity(thisSegment, auxSegment) || !isValidArrivalCity(thisSegment, auxSegment)
						|| !isValidDate(thisSegment, auxSegment)) {
					return false;
				}
				isEqual = true;
			}
			// After all legs match, the trip type and the three passenger counts must also agree.
			if (!isValidTravelType(storedSearchAux)) {
				isEqual = false;
			}
		}
		return isEqual;
	}

	@Override
	public int hashCode() {
		// Starts from the trip type's hash, 0 when null, then folds in the counts and each leg's
		// codes with the usual multiply-by-31 step. For example, a null trip type, one adult, no
		// children, no infants and a null list give 0, then 1, then 31, then 961.
		int result = tripType == null ? 0 : tripType.hashCode();
		result = 31 * result + numAdults;
		result = 31 * result + numChildren;
		result = 31 * result + numInfants;
		if (segmentList != null) {
			for (SearchSegment segment : segmentList) {
				// Departure dates are left out, so searches on the same route at different times
				// share a hash but still differ under equals.
				result = 31 * result + (segment.getOriginIATACode() == null ? 0 : segment.getOriginIATACode().hashCode());
				result = 31 * result
						+ (segment.getDestinationIATACode() == null ? 0 : segment.getDestinationIATACode().hashCode());
			}
		}
		return result;
	}

	/**
	 * A null code on either side counts as a mismatch, even when both are null.
	 */
	private boolean isValidDepartureCity(SearchSegment thisSegment, SearchSegment auxSegment) {
		return thisSegment.getOriginIATACode() != null && auxSegment.getOriginIATACode() != null
				&& thisSegment.getOriginIATACode().equals(auxSegment.getOriginIATACode());
	}

	private boolean isValidArrivalCity(SearchSegment thisSegment, SearchSegment auxSegment) {
		return thisSegment.getDestinationIATACode() != null && auxSegment.getDestinationIATACode() != null
				&& thisSegment.getDestinationIATACode().equals(auxSegment.getDestinationIATACode());
	}

	private boolean isValidDate(SearchSegment thisSegment, SearchSegment auxSegment) {
		// A departure date of 0 on either side is treated as unset and never matches.
		if (thisSegment.getDepartureDate() == 0 || auxSegment.getDepartureDate() == 0) { return false; }
		Calendar thisCalendar = GregorianCalendar.getInstance();
		thisCalendar.setTimeInMillis(thisSegment.getDepartureDate());
		// Clearing the milliseconds compares to the whole second: 1000 and 1999 both become 1000
		// and match, while 1999 and 2000 do not.
		thisCalendar.set(Calendar.MILLISECOND, 0);
		Calendar auxCalendar = GregorianCalendar.getInstance();
		auxCalendar.setTimeInMillis(auxSegment.getDepartureDate());
		auxCalendar.set(Calendar.MILLISECOND, 0);
		return thisCalendar.getTimeInMillis() == auxCalendar.getTimeInMillis();
	}

	private boolean isValidTravelType(StoredSearch storedSearchAux) {
		// Enum constants are singletons, so == on tripType is exact; two null trip types also
		// match.
		return storedSearchAux != null && tripType == storedSearchAux.getTripType()
				&& numAdults == storedSearchAux.getNumAdults()
				&& numInfants == storedSearchAux.getNumInfants()
				&& numChildren == storedSearchAux.getNumChildren();
	}
}
