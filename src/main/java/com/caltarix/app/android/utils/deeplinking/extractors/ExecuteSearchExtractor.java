/*
 * Sets the execute-search flag via Boolean.parseBoolean, so only 'true', in any letter case, gives
 * true; any other value gives false.
 */
package com.caltarix.app.android.utils.deeplinking.extractors;

import com.caltarix.app.android.lib.config.SearchOptions;
import com.caltarix.domain.helpers.DateHelperInterface;

public class ExecuteSearchExtractor implements DeepLinkingExtractor {

  @Override
  public void extractParameter(final SearchOptions.Builder builder,
      final String key, final String value, final DateHelperInterface dateHelper) {
    builder.setExecuteSearch(Boolean.parseBoolean(value));
  }
}
