/*
 * Labels the role of a SectionResult through its sectionType field.
 */
package com.caltarix.msl.model.booking;

public enum SectionResultType {
	SCALE,
	ARRIVAL,
	HUB
}
