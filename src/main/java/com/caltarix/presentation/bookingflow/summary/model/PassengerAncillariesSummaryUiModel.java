/*
 * Immutable holder for one ancillary line in a passenger summary: an icon id, departure and
 * arrival texts, and the ancillary text. All four are set once in the constructor and only read
 * back through getters.
 */
package com.caltarix.presentation.bookingflow.summary.model;

public class PassengerAncillariesSummaryUiModel {
	private final int resIconId;
	private final String departure;
	private final String arrival;
	private final String ancillaryInfo;

	public PassengerAncillariesSummaryUiModel(int resIconId, String departure, String arrival, String ancillaryInfo) {
		this.resIconId = resIconId;
		this.departure = departure;
		this.arrival = arrival;
		this.ancillaryInfo = ancillaryInfo;
	}

	public int getResIconId() {
		return resIconId;
	}

	public String getDeparture() {
		return departure;
	}

	public String getArrival() {
		return arrival;
	}

	public String getAncillaryInfo() {
		return ancillaryInfo;
	}
}
