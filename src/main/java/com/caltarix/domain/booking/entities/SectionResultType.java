/*
 * Kinds stored in SectionResult's sectionType field: SCALE, ARRIVAL or HUB.
 */
package com.caltarix.domain.booking.entities;

public enum SectionResultType {
  SCALE,
  ARRIVAL,
  HUB
}
