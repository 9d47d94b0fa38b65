/*
 * Wraps one Section together with an int id, a booking id and a SectionResultType that labels it
 * SCALE, ARRIVAL or HUB. equals and hashCode use all four fields, treat two nulls as equal and
 * hash null as 0.
 */
package com.caltarix.msl.model.booking;

public class SectionResult {

	private Section section;
	/**
	 * Primitive int, so it reads 0 until set, while itineraryBookingId is a Long that stays null.
	 */
	private int id;
	private Long itineraryBookingId;
	private SectionResultType sectionType;

	public Section getSection () {
		return section;
	}

	public void setSection (Section section) {
		this.section = section;
	}

	public int getId () {
		return id;
	}

	public void setId (int id) {
		this.id = id;
	}

	public SectionResultType getSectionType () {
		return sectionType;
	}

	public void setSectionType (SectionResultType sectionType) {
		this.sectionType = sectionType;
	}

	public Long getItineraryBookingId () {
		return itineraryBookingId;
	}

	public void setItineraryBookingId (Long itineraryBookingId) {
		this.itineraryBookingId = itineraryBookingId;
	}

	@Override
	public boolean equals (Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		SectionResult that = (SectionResult) o;

		if (id != that.id) return false;
		if (section != null ? !section.equals(that.section) : that.section != null) return false;
		if (sectionType != that.sectionType) return false;
		return itineraryBookingId != null ? itineraryBookingId.equals(that.itineraryBookingId) : that.itineraryBookingId == null;
	}

	@Override
	public int hashCode () {
		// Combines the fields by multiplying by 31 at each step. For example, a null section, null
		// type, id 5 and null booking id give ((0*31+0)*31+5)*31+0 = 155.
		int result = section != null ? section.hashCode() : 0;
		result = 31 * result + (sectionType != null ? sectionType.hashCode() : 0);
		result = 31 * result + id;
		result = 31 * result + (itineraryBookingId != null ? itineraryBookingId.hashCode() : 0);
		return result;
	}
}
