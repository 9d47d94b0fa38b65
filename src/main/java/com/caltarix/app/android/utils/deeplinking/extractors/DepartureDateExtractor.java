/*
 * Converts the 'dep' value, read as yyyy-MM-dd, to milliseconds through the date helper. It stores
 * the result as leg 0's departure date, or, for MULTIDESTINATION, as the date of the leg given by
 * the key's last digit ('dep1' gives leg 1).
 */
package com.caltarix.app.android.utils.deeplinking.extractors;

import com.caltarix.app.android.lib.config.SearchOptions;
import com.caltarix.domain.entities.search.TravelType;
import com.caltarix.domain.helpers.DateHelperInterface;

public class DepartureDateExtractor implements DeepLinkingExtractor {

  @Override
  public void extractParameter(final SearchOptions.Builder builder, final String key,
      final String value, final DateHelperInterface dateHelper) {
    final long milliseconds = dateHelper.dateToMiliseconds(value, "yyyy-MM-dd");

    if (builder.getTravelType() != TravelType.MULTIDESTINATION) {
      builder.addDepartureDate(0, milliseconds);
    } else {
      final int index = Integer.parseInt(key.substring(key.length() - 1));
      builder.addDepartureDate(index, milliseconds);
    }
  }
}
