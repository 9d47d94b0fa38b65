package com.caltarix.app.android.view.checkin;

import android.app.Activity;
import android.content.Intent;

import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.ui.webview.closeBehaviours.CloseBehaviourType;
import com.caltarix.ui.webview.ui.WebViewActivityWithCloseBehaviour;

/**
 * Opens the legacy check-in web funnel at the url given as the page's parameter; the legacy
 * check-in close behaviour decides when the web view ends.
 */
public class CheckinAutoPage implements AutoPage<String> {

  private static final String KEY_TITLE = "checkinmf_title";

  private final Activity activity;
  private final GetLocalizablesInteractor getLocalizablesInteractor;
  private String url;

  public CheckinAutoPage(Activity activity, GetLocalizablesInteractor getLocalizablesInteractor) {
    this.activity = activity;
    this.getLocalizablesInteractor = getLocalizablesInteractor;
  }

  @Override
  public void setParams(String url) {
    this.url = url;
  }

  @Override
  public void navigate() {
    Intent intent = new Intent(activity, WebViewActivityWithCloseBehaviour.class);
    intent.putExtra("URL_web", url);
    intent.putExtra("webViewTitle", getLocalizablesInteractor.getString(KEY_TITLE));
    intent.putExtra("default_menu", true);
    intent.putExtra("close_behaviour", CloseBehaviourType.LEGACY_CHECKIN_FUNNEL);
    activity.startActivity(intent);
  }
}
