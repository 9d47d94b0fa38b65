package com.caltarix.app.android.view.checkin;

import android.app.Activity;
import android.content.Intent;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.ui.webview.closeBehaviours.CloseBehaviourType;
import com.caltarix.ui.webview.ui.WebViewActivityWithCloseBehaviour;

/**
 * Opens the new check-in web funnel at the url given as the page's parameter; its close behaviour
 * ends the web view at the funnel's exit urls and reports which exit it was.
 */
public class NewCheckinFunnelAutoPage implements AutoPage<String> {

  private static final String KEY_TITLE = "checkinmf_title";

  private final Activity activity;
  private final GetLocalizablesInterface getLocalizables;
  private String url;

  public NewCheckinFunnelAutoPage(Activity activity, GetLocalizablesInterface getLocalizables) {
    this.activity = activity;
    this.getLocalizables = getLocalizables;
  }

  @Override
  public void setParams(String url) {
    this.url = url;
  }

  @Override
  public void navigate() {
    Intent intent = new Intent(activity, WebViewActivityWithCloseBehaviour.class);
    intent.putExtra("URL_web", url);
    intent.putExtra("webViewTitle", getLocalizables.getString(KEY_TITLE));
    intent.putExtra("default_menu", true);
    intent.putExtra("close_behaviour", CloseBehaviourType.CHECKIN_FUNNEL);
    activity.startActivity(intent);
  }
}
