package com.caltarix.app.android.navigator;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.view.AppRateHelpImproveView;
import com.caltarix.app.android.view.AppRateThanksView;
import com.caltarix.presenter.contracts.navigators.AppRateFeedbackNavigatorInterface;

/**
 * The answer to the app rating: the thanks screen, which offers rating the app in the store, or
 * the help-us-improve form. The "destination" extra picks the first one shown ("help_improve" or
 * "thanks").
 */
public class AppRateFeedBackNavigator extends BaseNavigator implements AppRateFeedbackNavigatorInterface {

  private static final String HELP_IMPROVE = "help_improve";
  private static final String STORE_APP_URL = "market://details?id=";
  private static final String STORE_WEB_URL = "https://play.google.com/store/apps/details?id=";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(com.travellink.R.layout.activity_single_view);
    setUpToolbarButton(0);
    if (savedInstanceState == null) {
      if (HELP_IMPROVE.equals(getIntent().getStringExtra("destination"))) {
        showHelpImproveScreen(false);
      } else {
        showThanksScreen(true);
      }
    }
  }

  @Override
  public void navigateToPlayStore() {
    try {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_APP_URL + getPackageName())));
    } catch (ActivityNotFoundException exception) {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_WEB_URL + getPackageName())));
    }
    finish();
  }

  @Override
  public void navigateToHome() {
    Intent intent = new Intent(this, ((CaltarixApp) getApplication()).getHomeActivity());
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
    finish();
  }

  @Override
  public void showHelpImproveScreen(boolean isPositiveFeedback) {
    replaceFragment(com.travellink.R.id.fl_container, AppRateHelpImproveView.newInstance());
  }

  @Override
  public void showThanksScreen(boolean isPositiveFeedback) {
    replaceFragment(com.travellink.R.id.fl_container, AppRateThanksView.newInstance());
  }

  @Override
  public void closeAppRateThanksNavigator() {
    finish();
  }
}
