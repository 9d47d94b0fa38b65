/*
 * Declares tracking hooks for the search flow: submitted searches, empty-field validation errors,
 * recent-search view-more, clicks and clearing, and trackDynPack success and error events.
 */
package com.caltarix.bookingflow.search.controller;

import com.caltarix.bookingflow.search.entity.ValidationError;
import com.caltarix.domain.entities.search.Search;

import java.util.List;

public interface SearchTracker {
  void trackSearch(Search search);

  void trackSearchEmptyFieldsErrors(List<ValidationError> validationErrors);

  void trackLatestSearchViewMoreEvent();

  void trackLatestSearchClicked(int searchBoxId, boolean currencyChanged);

  void trackCleanLatestSearchEvent();

  void trackDynPack();

  void trackDynPackError();
}
