/*
 * Process-wide holder for the current SearchTrackModel, created lazily on the first getInstance
 * call. The model is null until setSearchTrackHelper stores one.
 */
package com.caltarix.presentation.bookingflow.search.tracker;

public class SearchTrackerFlowSession {

  private static SearchTrackerFlowSession mSearchTrackerFlowSession;
  private SearchTrackModel mSearchTrackModel;

  public static SearchTrackerFlowSession getInstance() {
    if (mSearchTrackerFlowSession == null) {
      mSearchTrackerFlowSession = new SearchTrackerFlowSession();
    }

    return mSearchTrackerFlowSession;
  }

  /**
   * Returns the same instance that was set, so changes made through it are seen by every caller.
   */
  public SearchTrackModel getSearchTrackHelper() {
    return mSearchTrackModel;
  }

  public void setSearchTrackHelper(SearchTrackModel searchTrackModel) {
    mSearchTrackModel = searchTrackModel;
  }
}
