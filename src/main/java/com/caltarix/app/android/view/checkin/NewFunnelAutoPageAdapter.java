package com.caltarix.app.android.view.checkin;

import android.app.Activity;

import com.caltarix.checkin.presentation.view.NewCheckInFunnelAutoPageCreator;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.domain.adapter.GetLocalizablesInterface;

/**
 * Gives the check-in module the new check-in funnel web page for an activity.
 */
public class NewFunnelAutoPageAdapter implements NewCheckInFunnelAutoPageCreator {

  private final GetLocalizablesInterface getLocalizables;

  public NewFunnelAutoPageAdapter(GetLocalizablesInterface getLocalizables) {
    this.getLocalizables = getLocalizables;
  }

  @Override
  public AutoPage<String> createAutoPage(Activity activity) {
    return new NewCheckinFunnelAutoPage(activity, getLocalizables);
  }
}
