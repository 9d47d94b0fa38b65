/*
 * Drives the search-editing screen. create sets the localized title and stores a flag in
 * preferences. Every resume records the home screen view and clears membership info. The toolbar
 * back action logs an analytics event before asking the view to go back. validateSearchOptions
 * does not depend on these lifecycle calls and strips expired dates from a search.
 */
package com.caltarix.presentation.bookingflow.search;

import com.caltarix.bookingflow.interactor.ClearMembershipInfoInteractor;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.core.preferences.PreferencesControllerInterface;
import com.caltarix.domain.entities.search.RoundSegment;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.entities.search.Segment;
import com.caltarix.domain.utils.DateUtils;
import com.caltarix.interactors.GetLocalizablesInteractor;

import static com.caltarix.presentation.bookingflow.results.tracker.AnalyticsConstants.ACTION_SEARCHER_FLIGHTS;
import static com.caltarix.presentation.bookingflow.results.tracker.AnalyticsConstants.CATEGORY_FLIGHTS_RESULTS;
import static com.caltarix.presentation.bookingflow.results.tracker.AnalyticsConstants.LABEL_GO_BACK;

public class EditSearchPresenter {

  /**
   * Preference key that is written as true on every create; nothing here reads it back.
   */
  private static final String WAS_APP_INSTALLED_KEY = "WAS_APP_INSTALLED";

  private final View view;
  private GetLocalizablesInteractor localizables;
  private TrackerController globalTracker;
  private PreferencesControllerInterface preferences;
  private ClearMembershipInfoInteractor clearMembershipInfoInteractor;

  public EditSearchPresenter(View view, GetLocalizablesInteractor localizables, TrackerController globalTracker,
      PreferencesControllerInterface preferences, ClearMembershipInfoInteractor clearMembershipInfoInteractor) {
    this.view = view;
    this.localizables = localizables;
    this.globalTracker = globalTracker;
    this.preferences = preferences;
    this.clearMembershipInfoInteractor = clearMembershipInfoInteractor;
  }

  public void create() {
    showScreenTitle();
    trackExistingUser();
  }

  public void resume() {
    globalTracker.trackAnalyticsScreen("/A_app/flights/home/");
    clearMembershipInfoInteractor.execute();
  }

  public void toolbarBackPressed() {
    globalTracker.trackAnalyticsEvent(CATEGORY_FLIGHTS_RESULTS, ACTION_SEARCHER_FLIGHTS, LABEL_GO_BACK);
    view.goBack();
  }

  /**
   * Mutates the given search in place and returns that same instance; a null segment list returns
   * it untouched.
   */
  public Search validateSearchOptions(Search search) {
    if (search.getSegments() == null) {
      return search;
    }
    for (Segment segment : search.getSegments()) {
      // The null check comes first so getTime is never called on a segment without a date. An
      // expired outbound date is cleared through setDepartureDate.
      if (segment.getOutboundDate() != null && DateUtils.isExpired(segment.getOutboundDate().getTime())) {
        segment.setDepartureDate(null);
      }
      // Round segments also get their return date checked, whether or not the outbound date was
      // cleared.
      if (segment instanceof RoundSegment) {
        RoundSegment roundSegment = (RoundSegment) segment;
        if (roundSegment.getReturnDate() != null && DateUtils.isExpired(roundSegment.getReturnDate().getTime())) {
          roundSegment.setReturnDate(null);
        }
      }
    }
    return search;
  }

  private void showScreenTitle() {
    String title = localizables.getString("resultsviewcontroller_edit_search_view_title");
    view.setScreenTitle(title);
  }

  private void trackExistingUser() {
    preferences.saveBooleanValue(WAS_APP_INSTALLED_KEY, true);
  }

  public interface View {
    void setScreenTitle(String title);

    void goBack();
  }
}
