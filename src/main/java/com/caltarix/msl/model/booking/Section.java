package com.caltarix.msl.model.booking;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class Section {

	/**
	 * Null until it is set or first read through getTechnicalStops, which swaps null for an empty
	 * ArrayList; a list passed to the setter is kept as that same object.
	 */
	private List<TechnicalStop> technicalStops;
	private String id;
	private Location from;
	/**
	 * The Calendar dates here and the Date values in departureTime and arrivalTime are separate
	 * fields; nothing in this class keeps them in step, so updating one leaves the other as it
	 * was.
	 */
	private Calendar departureDate;
	private String departureTerminal;
	private Location to;
	private Calendar arrivalDate;
	private String arrivalTerminal;
	private Carrier carrier;
	private String cabinClass;
	private char cabinClassCode;
	private Carrier operatingCarrier;
	private String aircraft;
	/**
	 * Boxed Long, so it can be null when no value was given; both it and stopDuration are stored
	 * as passed, with no check or conversion here.
	 */
	private Long duration;
	private Long stopDuration;
	private String pnr;
	private String additionalPnr;
	/**
	 * Not created lazily, unlike technicalStops: getTicketNumbers returns null until a list is
	 * set, so callers must handle null.
	 */
	private List<TicketNumber> ticketNumbers;
	private String eventReceived;
	private String operatingVendor;
	private String operatingVendorCode;
	private String operatingVendorLegNumber;
	private String baggageClaim;
	private String departureGate;
	private String gateChanged;
	private String updatedDepartureTerminal;
	private String destinationIataCode;
	private String destinationAirportName;
	private String arrivalGate;
	private String updatedArrivalTerminal;
	/**
	 * Compared with == in equals rather than through Objects.equals.
	 */
	private TripStatusType flightStatus;
	private Date departureTime;
	/**
	 * Holds one TimeType constant (ACTUAL, ESTIMATED or SCHEDULED) saying which kind of time
	 * departureTime is; it is set separately from departureTime, so the two can disagree if only
	 * one is updated.
	 */
	private TimeType departureTimeType;
	/**
	 * The delay is kept as text exactly as supplied; nothing here parses it or derives it from the
	 * time fields.
	 */
	private String departureTimeDelay;
	private Date arrivalTime;
	private TimeType arrivalTimeType;
	private String arrivalTimeDelay;
	private Carrier validatingCarrier;
	private OpenTicket openTicket;

	/**
	 * Creates and stores an empty ArrayList the first time it finds null, so callers can add stops
	 * straight to the returned list. This read changes state: a section whose stops were never
	 * read holds null, one that was read holds an empty list, and equals then treats the two as
	 * different.
	 */
	public List<TechnicalStop> getTechnicalStops() {
		if (technicalStops == null) {
			technicalStops = new ArrayList<>();
		}
		return technicalStops;
	}

	/**
	 * Passing null clears the field, and the next getTechnicalStops call creates a fresh empty
	 * list.
	 */
	public void setTechnicalStops(List<TechnicalStop> technicalStops) {
		this.technicalStops = technicalStops;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Calendar getDepartureDate() {
		return departureDate;
	}

	public void setDepartureDate(Calendar departureDate) {
		this.departureDate = departureDate;
	}

	public String getDepartureTerminal() {
		return departureTerminal;
	}

	public void setDepartureTerminal(String departureTerminal) {
		this.departureTerminal = departureTerminal;
	}

	public Calendar getArrivalDate() {
		return arrivalDate;
	}

	public void setArrivalDate(Calendar arrivalDate) {
		this.arrivalDate = arrivalDate;
	}

	public String getArrivalTerminal() {
		return arrivalTerminal;
	}

	public void setArrivalTerminal(String arrivalTerminal) {
		this.arrivalTerminal = arrivalTerminal;
	}

	public Carrier getCarrier() {
		return carrier;
	}

	public void setCarrier(Carrier carrier) {
		this.carrier = carrier;
	}

	public String getCabinClass() {
		return cabinClass;
	}

	public void setCabinClass(String cabinClass) {
		this.cabinClass = cabinClass;
	}

	public char getCabinClassCode() {
		return cabinClassCode;
	}

	public void setCabinClassCode(char cabinClassCode) {
		this.cabinClassCode = cabinClassCode;
	}

	public Carrier getOperatingCarrier() {
		return operatingCarrier;
	}

	public void setOperatingCarrier(Carrier operatingCarrier) {
		this.operatingCarrier = operatingCarrier;
	}

	public String getAircraft() {
		return aircraft;
	}

	public void setAircraft(String aircraft) {
		this.aircraft = aircraft;
	}

	public Long getDuration() {
		return duration;
	}

	public void setDuration(Long duration) {
		this.duration = duration;
	}

	public Location getFrom() {
		return from;
	}

	public void setFrom(Location from) {
		this.from = from;
	}

	public Location getTo() {
		return to;
	}

	public void setTo(Location to) {
		this.to = to;
	}

	public Long getStopDuration() {
		return stopDuration;
	}

	public void setStopDuration(Long stopDuration) {
		this.stopDuration = stopDuration;
	}

	public String getPnr() {
		return pnr;
	}

	public void setPnr(String pnr) {
		this.pnr = pnr;
	}

	public String getAdditionalPnr() {
		return additionalPnr;
	}

	public void setAdditionalPnr(String additionalPnr) {
		this.additionalPnr = additionalPnr;
	}

	public List<TicketNumber> getTicketNumbers() {
		return ticketNumbers;
	}

	public void setTicketNumbers(List<TicketNumber> ticketNumbers) {
		this.ticketNumbers = ticketNumbers;
	}

	public String getEventReceived() {
		return eventReceived;
	}

	public void setEventReceived(String eventReceived) {
		this.eventReceived = eventReceived;
	}

	public String getOperatingVendor() {
		return operatingVendor;
	}

	public void setOperatingVendor(String operatingVendor) {
		this.operatingVendor = operatingVendor;
	}

	public String getOperatingVendorCode() {
		return operatingVendorCode;
	}

	public void setOperatingVendorCode(String operatingVendorCode) {
		this.operatingVendorCode = operatingVendorCode;
	}

	public String getOperatingVendorLegNumber() {
		return operatingVendorLegNumber;
	}

	public void setOperatingVendorLegNumber(String operatingVendorLegNumber) {
		this.operatingVendorLegNumber = operatingVendorLegNumber;
	}

	public String getBaggageClaim() {
		return baggageClaim;
	}

	public void setBaggageClaim(String baggageClaim) {
		this.baggageClaim = baggageClaim;
	}

	public String getDepartureGate() {
		return departureGate;
	}

	public void setDepartureGate(String departureGate) {
		this.departureGate = departureGate;
	}

	public String getGateChanged() {
		return gateChanged;
	}

	public void setGateChanged(String gateChanged) {
		this.gateChanged = gateChanged;
	}

	public String getUpdatedDepartureTerminal() {
		return updatedDepartureTerminal;
	}

	public void setUpdatedDepartureTerminal(String updatedDepartureTerminal) {
		this.updatedDepartureTerminal = updatedDepartureTerminal;
	}

	public String getDestinationIataCode() {
		return destinationIataCode;
	}

	public void setDestinationIataCode(String destinationIataCode) {
		this.destinationIataCode = destinationIataCode;
	}

	public String getDestinationAirportName() {
		return destinationAirportName;
	}

	public void setDestinationAirportName(String destinationAirportName) {
		this.destinationAirportName = destinationAirportName;
	}

	public String getArrivalGate() {
		return arrivalGate;
	}

	public void setArrivalGate(String arrivalGate) {
		this.arrivalGate = arrivalGate;
	}

	public String getUpdatedArrivalTerminal() {
		return updatedArrivalTerminal;
	}

	public void setUpdatedArrivalTerminal(String updatedArrivalTerminal) {
		this.updatedArrivalTerminal = updatedArrivalTerminal;
	}

	public TripStatusType getFlightStatus() {
		return flightStatus;
	}

	public void setFlightStatus(TripStatusType flightStatus) {
		this.flightStatus = flightStatus;
	}

	public Date getDepartureTime() {
		return departureTime;
	}

	public void setDepartureTime(Date departureTime) {
		this.departureTime = departureTime;
	}

	public TimeType getDepartureTimeType() {
		return departureTimeType;
	}

	public void setDepartureTimeType(TimeType departureTimeType) {
		this.departureTimeType = departureTimeType;
	}

	public String getDepartureTimeDelay() {
		return departureTimeDelay;
	}

	public void setDepartureTimeDelay(String departureTimeDelay) {
		this.departureTimeDelay = departureTimeDelay;
	}

	public Date getArrivalTime() {
		return arrivalTime;
	}

	public void setArrivalTime(Date arrivalTime) {
		this.arrivalTime = arrivalTime;
	}

	public TimeType getArrivalTimeType() {
		return arrivalTimeType;
	}

	public void setArrivalTimeType(TimeType arrivalTimeType) {
		this.arrivalTimeType = arrivalTimeType;
	}

	public String getArrivalTimeDelay() {
		return arrivalTimeDelay;
	}

	public void setArrivalTimeDelay(String arrivalTimeDelay) {
		this.arrivalTimeDelay = arrivalTimeDelay;
	}

	public Carrier getValidatingCarrier() {
		return validatingCarrier;
	}

	public void setValidatingCarrier(Carrier validatingCarrier) {
		this.validatingCarrier = validatingCarrier;
	}

	public OpenTicket getOpenTicket() {
		return openTicket;
	}

	public void setOpenTicket(OpenTicket openTicket) {
		this.openTicket = openTicket;
	}

	/**
	 * Two sections are equal only when they are the same class and all 39 fields match; because
	 * getClass is compared rather than using instanceof, a subclass instance never equals a plain
	 * Section.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		Section section = (Section) o;
		// Checks stop at the first mismatch. Calendar fields compare through Calendar.equals,
		// which also looks at settings such as the time zone, so the same instant held in two
		// zones counts as different. Date fields compare by their millisecond value.
		return cabinClassCode == section.cabinClassCode &&
				Objects.equals(technicalStops, section.technicalStops) &&
				Objects.equals(id, section.id) &&
				Objects.equals(from, section.from) &&
				Objects.equals(departureDate, section.departureDate) &&
				Objects.equals(departureTerminal, section.departureTerminal) &&
				Objects.equals(to, section.to) &&
				Objects.equals(arrivalDate, section.arrivalDate) &&
				Objects.equals(arrivalTerminal, section.arrivalTerminal) &&
				Objects.equals(carrier, section.carrier) &&
				Objects.equals(cabinClass, section.cabinClass) &&
				Objects.equals(operatingCarrier, section.operatingCarrier) &&
				Objects.equals(aircraft, section.aircraft) &&
				Objects.equals(duration, section.duration) &&
				Objects.equals(stopDuration, section.stopDuration) &&
				Objects.equals(pnr, section.pnr) &&
				Objects.equals(additionalPnr, section.additionalPnr) &&
				Objects.equals(ticketNumbers, section.ticketNumbers) &&
				Objects.equals(eventReceived, section.eventReceived) &&
				Objects.equals(operatingVendor, section.operatingVendor) &&
				Objects.equals(operatingVendorCode, section.operatingVendorCode) &&
				Objects.equals(operatingVendorLegNumber, section.operatingVendorLegNumber) &&
				Objects.equals(baggageClaim, section.baggageClaim) &&
				Objects.equals(departureGate, section.departureGate) &&
				Objects.equals(gateChanged, section.gateChanged) &&
				Objects.equals(updatedDepartureTerminal, section.updatedDepartureTerminal) &&
				Objects.equals(destinationIataCode, section.destinationIataCode) &&
				Objects.equals(destinationAirportName, section.destinationAirportName) &&
				Objects.equals(arrivalGate, section.arrivalGate) &&
				Objects.equals(updatedArrivalTerminal, section.updatedArrivalTerminal) &&
				flightStatus == section.flightStatus &&
				Objects.equals(departureTime, section.departureTime) &&
				departureTimeType == section.departureTimeType &&
				Objects.equals(departureTimeDelay, section.departureTimeDelay) &&
				Objects.equals(arrivalTime, section.arrivalTime) &&
				arrivalTimeType == section.arrivalTimeType &&
				Objects.equals(arrivalTimeDelay, section.arrivalTimeDelay) &&
				Objects.equals(validatingCarrier, section.validatingCarrier) &&
				Objects.equals(openTicket, section.openTicket);
	}

	/**
	 * Hashes the same 39 fields that equals compares, so equal sections get equal hashes;
	 * cabinClassCode is boxed to a Character for Objects.hash. Changing any field after a section
	 * is placed in a hash-based set or map changes its hash, and it can no longer be found there.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(technicalStops, id, from, departureDate, departureTerminal, to, arrivalDate, arrivalTerminal,
				carrier, cabinClass, cabinClassCode, operatingCarrier, aircraft, duration, stopDuration, pnr, additionalPnr,
				ticketNumbers, eventReceived, operatingVendor, operatingVendorCode,
				operatingVendorLegNumber, baggageClaim, departureGate, gateChanged, updatedDepartureTerminal,
				destinationIataCode, destinationAirportName, arrivalGate, updatedArrivalTerminal, flightStatus, departureTime,
				departureTimeType, departureTimeDelay, arrivalTime, arrivalTimeType, arrivalTimeDelay, validatingCarrier, openTicket);
	}

}
