/*
 * Handler for one deep-link parameter: it writes the value into the shared builder, and the key it
 * receives keeps any leg-index digit.
 */
package com.caltarix.app.android.utils.deeplinking.extractors;

import com.caltarix.app.android.lib.config.SearchOptions;
import com.caltarix.domain.helpers.DateHelperInterface;

public interface DeepLinkingExtractor {

  void extractParameter(SearchOptions.Builder builder, String key, String value,
      DateHelperInterface dateHelper);
}
