/*
 * Sets the cabin class by exact, case-sensitive CabinClass constant name, mapping the literal
 * 'UNKNOWN' to CabinClass.DEFAULT. Any other unmatched name makes valueOf throw
 * IllegalArgumentException, which DeepLinkingUtil wraps.
 */
package com.caltarix.app.android.utils.deeplinking.extractors;

import com.caltarix.app.android.lib.config.SearchOptions;
import com.caltarix.domain.entities.dc.CabinClass;
import com.caltarix.domain.helpers.DateHelperInterface;

public class CabinClassExtractor implements DeepLinkingExtractor {

  @Override
  public void extractParameter(final SearchOptions.Builder builder,
      final String key, final String value, final DateHelperInterface dateHelper) {
    builder.setCabinClass(value.equals("UNKNOWN") ? mapUnknownCabinClassFromDomainToCaltarixLib()
        : CabinClass.valueOf(value));
  }

  private CabinClass mapUnknownCabinClassFromDomainToCaltarixLib() {
    return CabinClass.DEFAULT;
  }
}
