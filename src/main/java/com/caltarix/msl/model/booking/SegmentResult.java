/*
 * Groups SectionResults with a duration, kept as a primitive long that nothing here computes from
 * them. The collection starts as an empty ArrayList on first read. equals and hashCode cover both
 * fields.
 */
package com.caltarix.msl.model.booking;

import java.util.ArrayList;
import java.util.Collection;

public class SegmentResult {

	private Collection<SectionResult> sections;
	private long duration;

	public Collection<SectionResult> getSections() {
		if (sections == null) {
			sections = new ArrayList<>();
		}
		return sections;
	}

	public void setSections(Collection<SectionResult> sections) {
		this.sections = sections;
	}

	public long getDuration() {
		return duration;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		SegmentResult segmentResult = (SegmentResult) o;

		if (duration != segmentResult.duration) return false;
		return sections != null ? sections.equals(segmentResult.sections) : segmentResult.sections == null;
	}

	@Override
	public int hashCode() {
		int result = sections != null ? sections.hashCode() : 0;
		// XORs the high 32 bits of duration into the low half before the int cast; for example,
		// 1L<<32 becomes 0x100000001, which casts to 1.
		result = 31 * result + (int) (duration ^ (duration >>> 32));
		return result;
	}
}
