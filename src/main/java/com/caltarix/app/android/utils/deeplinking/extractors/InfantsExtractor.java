/*
 * Sets the infant count from the 'infants' value via Integer.parseInt; non-numeric input throws
 * NumberFormatException, which DeepLinkingUtil wraps.
 */
package com.caltarix.app.android.utils.deeplinking.extractors;

import com.caltarix.app.android.lib.config.SearchOptions;
import com.caltarix.domain.helpers.DateHelperInterface;

public class InfantsExtractor implements DeepLinkingExtractor {

  @Override
  public void extractParameter(final SearchOptions.Builder builder,
      final String key, final String value, final DateHelperInterface dateHelper) {
    builder.setNumberOfInfants(Integer.parseInt(value));
  }
}
