/*
 * Top-level flight search request: it wraps an itinerary search, adds a buy path, a QA flag and
 * test settings, and inherits the extension list. Equality covers the extensions, the itinerary
 * search and buypath, but not qaMode or the test configuration. getTripType classifies the
 * itinerary from its segment list.
 */
package com.caltarix.msl.model.flight.request;

import com.caltarix.domain.entities.common.TripType;

import java.io.Serializable;
import java.util.Optional;

/**
 * BaseRequest does not implement Serializable, so Java serialization of this class does not write
 * the extensions list; after deserialization it is null, as set by BaseRequest's no-argument
 * constructor.
 */
public class SearchRequest extends BaseRequest implements Serializable {

	private ItinerarySearchRequest itinerarySearchRequest;
	private Integer buypath;
	private Boolean qaMode;
	private TestConfigurationSearchRequest testConfigurationSearchRequest;

	public ItinerarySearchRequest getItinerarySearchRequest() {
		return itinerarySearchRequest;
	}

	public void setItinerarySearchRequest(ItinerarySearchRequest itinerarySearchRequest) {
		this.itinerarySearchRequest = itinerarySearchRequest;
	}

	public Integer getBuypath() {
		return buypath;
	}

	/**
	 * Requires itinerarySearchRequest to be set first, otherwise the next line throws
	 * NullPointerException; it also clears the nested buyPath, so the value lives only here.
	 */
	public void setBuypath(Integer buypath) {
		this.buypath = buypath;
		this.itinerarySearchRequest.setBuyPath(null);
	}

	public Boolean getQaMode() {
		return qaMode;
	}

	public void setQaMode(Boolean qaMode) {
		this.qaMode = qaMode;
	}

	public TestConfigurationSearchRequest getTestConfigurationSearchRequest() {
		return testConfigurationSearchRequest;
	}

	public void setTestConfigurationSearchRequest(TestConfigurationSearchRequest testConfigurationSearchRequest) {
		this.testConfigurationSearchRequest = testConfigurationSearchRequest;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		// super.equals compares the extension lists after repeating the same class check.
		if (!super.equals(o)) {
			return false;
		}

		SearchRequest that = (SearchRequest) o;

		if (itinerarySearchRequest != null ? !itinerarySearchRequest.equals(that.itinerarySearchRequest) : that.itinerarySearchRequest != null) {
			return false;
		}
		return !(buypath != null ? !buypath.equals(that.buypath) : that.buypath != null);
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (itinerarySearchRequest != null ? itinerarySearchRequest.hashCode() : 0);
		result = 31 * result + (buypath != null ? buypath.hashCode() : 0);
		return result;
	}

	/**
	 * Returns null when there is no itinerary search or no segment list. One segment gives O;
	 * exactly two that pass isRoundTrip give R; anything else gives M, including an empty list.
	 * Example: MAD to LHR then LHR to MAD gives R, while MAD to LHR then LHR to CDG gives M.
	 */
	public TripType getTripType() {
		return Optional.ofNullable(getItinerarySearchRequest())
			.map(ItinerarySearchRequest::getSegmentRequests)
			.map(segments -> {
				if (segments.size() == 1) {
					return TripType.O;
				}
				if (segments.size() == 2 && isRoundTrip(segments.get(0), segments.get(1))) {
					return TripType.R;
				}
				return TripType.M;
			}).orElse(null);
	}

	/**
	 * Matches the ends crosswise: the first leg's destination code must equal the second leg's
	 * departure code, and the first leg's departure code must equal the second leg's destination
	 * code. A null location in either leg, or a null IATA code on the first leg, throws
	 * NullPointerException.
	 */
	private boolean isRoundTrip(ItinerarySegmentRequest firstSegments, ItinerarySegmentRequest secondSegments) {
		return firstSegments.getDestination().getIataCode().equals(secondSegments.getDeparture().getIataCode())
			&& firstSegments.getDeparture().getIataCode().equals(secondSegments.getDestination().getIataCode());

	}
}
