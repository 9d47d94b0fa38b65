/*
 * Opens the search results screen for a Search. It builds an explicit intent to the activity class
 * the application object supplies, attaches the mapped search as an extra, and starts it expecting
 * a result.
 */
package com.caltarix.app.android.view.helpers.search;

import android.app.Activity;
import android.content.Intent;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.view.custom.search.SearchMapper;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.navigation.Page;

public class SearchResultsActivityPage implements Page<Search> {

  private Activity activity;
  private SearchMapper searchMapper;

  public SearchResultsActivityPage(Activity activity, SearchMapper searchMapper) {
    this.activity = activity;
    this.searchMapper = searchMapper;
  }

  @Override public void navigate(Search search) {
    // The cast assumes the application object is an CaltarixApp, or it throws ClassCastException.
    CaltarixApp application = (CaltarixApp) activity.getApplication();
    Intent intent = new Intent(activity, application.getSearchResultsActivityClass());
    // The extra key is a literal string, so the receiving activity must read exactly this key.
    intent.putExtra("SEARCH_OPTIONS_DATA", searchMapper.from(search));
    // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing results activity in the task
    // instead of stacking another copy on top.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // The calling activity's onActivityResult gets request code 500 back.
    activity.startActivityForResult(intent, 500);
  }
}
