/*
 * Pairs a stop Location with a stop duration, and either may be null. equals and hashCode treat
 * two nulls as equal and hash null as 0, so a stop with neither field set hashes to 0 and equals
 * any other empty stop.
 */
package com.caltarix.msl.model.booking;

public class TechnicalStop {
	private Location location;
	private Long stopDuration;

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public Long getStopDuration() {
		return stopDuration;
	}

	public void setStopDuration(Long stopDuration) {
		this.stopDuration = stopDuration;
	}

	@Override
	public boolean equals (Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		TechnicalStop that = (TechnicalStop) o;

		if (location != null ? !location.equals(that.location) : that.location != null) return false;
		return stopDuration != null ? stopDuration.equals(that.stopDuration) : that.stopDuration == null;
	}

	@Override
	public int hashCode () {
		int result = location != null ? location.hashCode() : 0;
		result = 31 * result + (stopDuration != null ? stopDuration.hashCode() : 0);
		return result;
	}
}
