/*
 * Screen shown when the connection is lost. Callers start it for a result through either launch
 * method and get RESULT_OK when the user taps the empty view's button, or RESULT_CANCELED when
 * leaving through up. Both its appearance and going back are sent as analytics events.
 */
package com.caltarix.app.android.lib.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.EmptyViewWidget;

public class CaltarixNoConnectionActivity extends CaltarixBackgroundAnimatedActivity
    implements EmptyViewWidget.EmptyViewWidgetListener {

  @Override
  public final String getActivityTitle() {
    return dependencyInjector.provideLocalizableInteractor().getString("resultsviewcontroller_title_results");
  }

  /**
   * The target class comes from the application, so each app can supply its own screen; the
   * request code comes back in the caller's onActivityResult.
   */
  public static void launch(Activity originActivity, int responseCode) {
    Intent intent =
        new Intent(originActivity, ((CaltarixApp) originActivity.getApplication()).getNoConnectionClass());
    originActivity.startActivityForResult(intent, responseCode);
  }

  /**
   * The fragment must be attached, since its activity supplies both the context and the
   * application; the result goes to the fragment's onActivityResult.
   */
  public static void launch(Fragment fragment, int responseCode) {
    Intent intent =
        new Intent(fragment.getActivity(), ((CaltarixApp) fragment.getActivity().getApplication()).getNoConnectionClass());
    fragment.startActivityForResult(intent, responseCode);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_noconnection);

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    EmptyViewWidget viewNoConnection = (EmptyViewWidget) findViewById(R.id.view_activity_noconnection_emptyview);
    viewNoConnection.setEmptyListener(this);

    // Tracking
    trackEventAppear();
  }

  @Override
  public final void clickEmptyViewButton() {
    // The button press answers with OK; what happens next is left to the caller.
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // The event is tracked before finishing, and the call still falls through to the superclass.
      trackEventsGoBack();
      setResult(RESULT_CANCELED);
      finish();
    }

    return super.onOptionsItemSelected(item);
  }

  // TRACKING
  private void trackEventsGoBack() {
    mTracker.trackAnalyticsEvent("connection_lost", "navigation_elements", "go_back");
  }

  private void trackEventAppear() {
    mTracker.trackAnalyticsEvent("connection_lost", "connection_lost", "connection_lost_apperances");
  }
}
