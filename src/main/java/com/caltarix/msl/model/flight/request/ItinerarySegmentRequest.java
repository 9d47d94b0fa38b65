/*
 * One leg of an itinerary: departure and destination locations, a date kept as a string, an
 * optional time and an optional time window. All five fields take part in equals and hashCode with
 * null-aware comparison, so segment lists compare by content. SearchRequest reads the IATA codes
 * of the first two legs to tell a round trip from other trips.
 */
package com.caltarix.msl.model.flight.request;

import java.io.Serializable;

public class ItinerarySegmentRequest  implements Serializable {

	private LocationRequest departure;
	private LocationRequest destination;
	/**
	 * Date and time are unparsed strings; nothing here checks their format, so equality is purely
	 * textual.
	 */
	private String dateString;
	private String time;
	private Integer timeWindow;

    public ItinerarySegmentRequest() {
    }

	/**
	 * Arguments come in the order date, destination, departure, the reverse of the field order;
	 * swapping the two locations silently flips the leg. time and timeWindow stay null.
	 */
	public ItinerarySegmentRequest(String dateString, LocationRequest destination, LocationRequest departure) {
		this.dateString = dateString;
		this.destination = destination;
		this.departure = departure;
	}

	public LocationRequest getDeparture() {
		return departure;
	}

	public void setDeparture(LocationRequest departure) {
		this.departure = departure;
	}

	public LocationRequest getDestination() {
		return destination;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		ItinerarySegmentRequest that = (ItinerarySegmentRequest) o;

		if (departure != null ? !departure.equals(that.departure) : that.departure != null) {
			return false;
		}
		if (destination != null ? !destination.equals(that.destination) : that.destination != null) {
			return false;
		}
		if (dateString != null ? !dateString.equals(that.dateString) : that.dateString != null) {
			return false;
		}
		if (time != null ? !time.equals(that.time) : that.time != null) {
			return false;
		}
		return !(timeWindow != null ? !timeWindow.equals(that.timeWindow) : that.timeWindow != null);
	}

	@Override
	public int hashCode() {
		// Same 31-multiplier fold over all five fields that equals checks, with null counting as
		// 0.
		int result = departure != null ? departure.hashCode() : 0;
		result = 31 * result + (destination != null ? destination.hashCode() : 0);
		result = 31 * result + (dateString != null ? dateString.hashCode() : 0);
		result = 31 * result + (time != null ? time.hashCode() : 0);
		result = 31 * result + (timeWindow != null ? timeWindow.hashCode() : 0);
		return result;
	}

	public void setDestination(LocationRequest destination) {
		this.destination = destination;
	}

	public String getDateString() {
		return dateString;
	}

	public void setDateString(String dateString) {
		this.dateString = dateString;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public Integer getTimeWindow() {
		return timeWindow;
	}

	public void setTimeWindow(Integer timeWindow) {
		this.timeWindow = timeWindow;
	}

}
