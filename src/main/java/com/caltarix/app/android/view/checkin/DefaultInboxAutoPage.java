package com.caltarix.app.android.view.checkin;

import android.app.Activity;
import android.content.Intent;

import com.caltarix.domain.navigation.AutoPage;

/**
 * Opens the user's e-mail app on its inbox, through a chooser whose title is the page's parameter.
 */
public class DefaultInboxAutoPage implements AutoPage<String> {

  private final Activity activity;
  private String chooserTitle;

  public DefaultInboxAutoPage(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void setParams(String chooserTitle) {
    this.chooserTitle = chooserTitle;
  }

  @Override
  public void navigate() {
    Intent inbox = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL);
    inbox.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    activity.startActivity(Intent.createChooser(inbox, chooserTitle));
  }
}
