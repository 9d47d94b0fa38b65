package com.caltarix.app.android.navigator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.caltarix.app.android.view.AppRateView;
import com.caltarix.presenter.contracts.navigators.AppRateNavigatorInterface;

/**
 * Asks whether the user likes the app: liking it leads to the thanks screen (which offers the
 * store), not liking it to the help-us-improve form.
 */
public class AppRateNavigator extends BaseNavigator implements AppRateNavigatorInterface {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(com.travellink.R.layout.activity_single_view);
    setUpToolbarButton(0);
    if (savedInstanceState == null) {
      replaceFragment(com.travellink.R.id.fl_container, AppRateView.newInstance());
    }
  }

  @Override
  public void navigateToThanksScreen() {
    navigateToFeedback("thanks");
  }

  @Override
  public void navigateToHelpImproveScreen() {
    navigateToFeedback("help_improve");
  }

  private void navigateToFeedback(String destination) {
    Intent intent = new Intent(this, AppRateFeedBackNavigator.class);
    intent.putExtra("destination", destination);
    startActivity(intent);
    finish();
  }

  @Override
  public void showAppRateView(boolean visible) {
    findViewById(com.travellink.R.id.fl_container).setVisibility(visible ? View.VISIBLE : View.GONE);
  }
}
