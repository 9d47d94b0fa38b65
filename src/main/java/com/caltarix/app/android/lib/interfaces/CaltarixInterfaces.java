package com.caltarix.app.android.lib.interfaces;

import com.caltarix.app.android.lib.config.SearchOptions;

/**
 * Contracts between the search results screens.
 */
public interface CaltarixInterfaces {

  /**
   * The host of a search: it holds the options the results were searched with.
   */
  interface SearchListener {
    SearchOptions getSearchOptions();
  }
}
