/*
 * Adds the 'from' value as a departure city. It goes on leg 0 unless the builder's travel type is
 * MULTIDESTINATION; then the key's last character is the leg, e.g. 'from1' gives leg 1. A plain
 * 'from' key in that case fails parseInt.
 */
package com.caltarix.app.android.utils.deeplinking.extractors;

import com.caltarix.app.android.lib.config.SearchOptions;
import com.caltarix.domain.entities.search.TravelType;
import com.caltarix.domain.helpers.DateHelperInterface;

public class DepartureCityExtractor implements DeepLinkingExtractor {

  @Override
  public void extractParameter(final SearchOptions.Builder builder,
      final String key, final String value, final DateHelperInterface dateHelper) {

    if (builder.getTravelType() != TravelType.MULTIDESTINATION) {
      builder.addDeparture(0, value);
    } else {
      final int index = Integer.parseInt(key.substring(key.length() - 1));
      builder.addDeparture(index, value);
    }
  }
}
