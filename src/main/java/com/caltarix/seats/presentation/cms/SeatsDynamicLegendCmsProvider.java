/*
 * Contract supplying six CharSequence texts for a dynamic legend: a title and five further titles.
 */
package com.caltarix.seats.presentation.cms;

public interface SeatsDynamicLegendCmsProvider {
  CharSequence getTitle();

  CharSequence getStandardTitle();

  CharSequence getExtraLegTitle();

  CharSequence getSmartChoiceTitle();

  CharSequence getMostPopularTitle();

  CharSequence getNotAvailableTitle();
}
