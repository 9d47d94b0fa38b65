package com.caltarix.comparators;

import com.caltarix.domain.entities.shoppingcart.response.SectionResult;

import java.util.Comparator;

/**
 * Orders sections by departure date, earliest first.
 */
public class ItinerarySectionComparator implements Comparator<SectionResult> {
  @Override
  public int compare(SectionResult o1, SectionResult o2) {
    /**
     * Return:
     * + 0: 02 sections same order
     * + 1: 02 sections: first section > second section
     * + -1: 02 sections: first section < second section
     */
    if (o1.getSection().getDepartureDate() == o2.getSection().getDepartureDate())
      return 0;

    // Compares raw values instead of subtracting, so a large gap between dates cannot overflow.
    return (o1.getSection().getDepartureDate() < o2.getSection().getDepartureDate()) ? - 1 : 1;
  }
}
